/*
 * NodeIterable yields the NodeLists of a NodeSet in insertion order, the empty one included, and
 * each for loop starts a fresh pass; the two wrappers hand back the very instance they wrap.
 */
package app.skiplist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import app.model.NodeList;
import app.model.NodeSet;

public class NodeViewsTest {

    @Test
    public void nodeSetIsIteratedAndWrappedAsItself() {
        NodeList first = new NodeList();
        first.add("a");
        NodeList second = new NodeList();
        NodeSet set = new NodeSet();
        set.add(first);
        set.add(second);
        List seen = new ArrayList();
        NodeIterable iterable = new NodeIterable(set);
        for (NodeList l : iterable)
            seen.add(l);
        // A second pass over the same iterable repeats both lists.
        for (NodeList l : iterable)
            seen.add(l);
        assertEquals(List.of(first, second, first, second), seen);
        assertSame(set, new NodeSetWrapper(set).asNodeSet());
        assertSame(first, new NodeListWrapper(first).asNodeList());
    }
}
