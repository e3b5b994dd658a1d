/*
 * Orders objects by their own compareTo; the first argument must be Comparable, or the cast throws
 * ClassCastException.
 */
package app.skiplist;

class NaturalOrdering implements Ordering {
    public int compare(Object a, Object b) {
        return ((Comparable) a).compareTo(b);
    }
}
