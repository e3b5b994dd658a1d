/*
 * Turns an Enumeration into an Iterator over the same elements.
 */
package app.skiplist;

import java.util.Enumeration;
import java.util.Iterator;

class Iterators {
    static Iterator iterate(Enumeration elements) {
        return elements.asIterator();
    }
}
