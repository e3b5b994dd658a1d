/*
 * Decides whether an element is accepted, e.g. by a FilterIterator.
 */
package app.skiplist;

public interface Predicate {
    boolean evaluate(Object o);
}
