/*
 * Yields the keys of a SkipList's bottom level, from the first node after the header to the last
 * before the trailer.
 */
package app.skiplist;

import java.util.Iterator;
import java.util.NoSuchElementException;

class NodeIterator implements Iterator {
    private final SkipList list;
    private SkipNode current;

    NodeIterator(SkipList list, SkipNode header) {
        this.list = list;
        current = header;
    }

    public boolean hasNext() {
        return list.next(current) != null;
    }

    public Object next() {
        SkipNode next = list.next(current);
        if (next == null)
            throw new NoSuchElementException();
        current = next;
        return next.key;
    }
}
