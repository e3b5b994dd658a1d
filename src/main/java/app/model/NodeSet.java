/*
 * A set of NodeLists kept in insertion order; elements() enumerates them.
 */
package app.model;

import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashSet;

public class NodeSet extends LinkedHashSet {
    public Enumeration elements() {
        return Collections.enumeration(this);
    }
}
