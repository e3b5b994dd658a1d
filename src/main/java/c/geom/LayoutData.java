/*
 * The record for one layout graph of which of its elements stands for which element of an
 * original graph: a map from each original node or edge to its copy.
 */
package c.geom;

import java.util.HashMap;

public class LayoutData extends HashMap {
}
