/*
 * Hands out the comparator a SkipList uses when none is given: the natural ordering of the keys.
 */
package app.skiplist;

import java.util.Comparator;

class ComparatorFactory {
    static Comparator defaultComparator() {
        return new NaturalOrdering();
    }
}
