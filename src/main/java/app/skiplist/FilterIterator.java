/*
 * Wraps another iterator and yields only the elements a Predicate accepts, reading ahead by at
 * most one element.
 */
package app.skiplist;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * An iterator over only those elements of another iterator that satisfy a predicate. A <code>null</code> predicate accepts every element. Scanning for the
 * next accepted element happens in {@link #hasNext()} or {@link #next()}.
 */
public final class FilterIterator implements Iterator {
    final private Iterator iterator;
    private Predicate predicate;
    /**
     * True while pendingValue holds an accepted element that next() has not returned yet, so
     * repeated hasNext() calls consume nothing.
     */
    private boolean pending;
    private Object pendingValue;

    /**
     * Create a new FilterIterator wrapping <code>iterator</code> relative to <code>pred</code>.
     */
    public FilterIterator(Iterator iterator, Predicate pred) {
        this.iterator = iterator;
        this.predicate = pred;
    }

    public boolean hasNext() {
        if (!pending)
            advance();
        return pending;
    }

    /**
     * Returns the pending element if hasNext() already found one and scans otherwise; throws
     * NoSuchElementException once the wrapped iterator ends without a match.
     */
    public Object next() {
        if (!pending)
            advance();
        if (!pending)
            throw new NoSuchElementException();
        pending = false;
        return pendingValue;
    }

    public void remove() {
        throw new UnsupportedOperationException();
    }

    public Predicate getPredicate() {
        return predicate;
    }

    /**
     * A new predicate applies only to elements scanned later; an element already pending is still
     * returned.
     */
    public void setPredicate(Predicate predicate) {
        this.predicate = predicate;
    }

    // Moves to the next accepted element, if any, and holds it as pending
    private void advance() {
        // Stops as soon as an element is accepted, so the wrapped iterator is read no further than
        // needed.
        while (iterator.hasNext() && !pending) {
            Object e = iterator.next();
            if (predicate == null || predicate.evaluate(e)) {
                pendingValue = e;
                pending = true;
                if (Flags.flag)
                    break;
            }
        }
    }
}
