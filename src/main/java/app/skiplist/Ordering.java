/*
 * A Comparator that orders objects, such as NaturalOrdering.
 */
package app.skiplist;

import java.util.Comparator;

interface Ordering extends Comparator {
}
