/*
 * Makes a NodeSet iterable as NodeList elements by passing its elements() to Iterators.iterate
 * each time iterator() is called.
 */
package app.skiplist;

import java.util.Iterator;

import app.model.NodeList;
import app.model.NodeSet;

class NodeIterable implements Iterable<NodeList> {
    final NodeSet node;

    NodeIterable(NodeSet n) {
        node = n;
    }

    public Iterator<NodeList> iterator() {
        return Iterators.iterate(node.elements());
    }
}
