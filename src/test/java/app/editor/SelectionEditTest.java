/*
 * SelectionEdit, made after the nodes moved from g to h, moves them and their edge back to g on
 * undo and to h again on redo; an empty node list leaves its graph field as g.
 */
package app.editor;

import static org.junit.Assert.assertSame;

import c.graph.Edge;
import c.graph.Graph;
import c.graph.Node;
import c.graph.NodeList;
import org.junit.Test;

public class SelectionEditTest {
	@Test
	public void undoAndRedoMoveNodesBack() {
		Graph g = new Graph();
		Graph h = new Graph();
		Node a = g.createNode();
		Edge e = g.createEdge(a, g.createNode());
		NodeList ns = new NodeList();
		ns.add(a);
		ns.add(e.target());
		g.moveNodes(ns, h);
		SelectionEdit s = new SelectionEdit(g, ns);
		s.undo();
		assertSame(g, a.getGraph());
		assertSame(g, e.getGraph());
		s.redo();
		assertSame(h, a.getGraph());
		assertSame(h, e.getGraph());
		SelectionEdit empty = new SelectionEdit(g, new NodeList());
		empty.undo();
		assertSame(g, empty.graph);
	}
}
