/*
 * A ContentOwner on g sets modified only when its root node is removed; adding an edge, removing
 * another node and an empty pre/post batch leave it false.
 */
package app.editor;

import static org.junit.Assert.*;

import c.graph.Graph;
import c.graph.Node;
import org.junit.Test;

public class ContentChangeListenerTest {
	@Test
	public void onlyRemovingTheRootNotifiesOwner() {
		Graph g = new Graph();
		Node root = g.createNode();
		Node other = g.createNode();
		ContentOwner o = new ContentOwner(g, root);
		g.createEdge(root, other);
		g.removeNode(other);
		g.firePreEvent();
		g.firePostEvent();
		assertFalse(o.modified);
		g.removeNode(root);
		assertTrue(o.modified);
	}
}
