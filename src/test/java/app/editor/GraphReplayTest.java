/*
 * GraphStateManager maps nodes and edges of g to copies in layout. NodeRemover applied to layout
 * creates those copies on first use and reinserts the same ones later; fork yields an operation
 * over the copies, and EdgeRelinker, on fork as on apply, makes a copied edge follow the
 * original's endpoints.
 */
package app.editor;

import static org.junit.Assert.*;

import c.graph.Edge;
import c.graph.Graph;
import c.graph.Node;
import c.graph.NodeList;
import java.util.List;
import org.junit.Test;

public class GraphReplayTest {
	Graph g = new Graph();
	Graph layout = new Graph();
	Node a = g.createNode();
	Node b = g.createNode();
	Edge e = g.createEdge(a, b);
	GraphStateManager m = new GraphStateManager();

	NodeRemover remover() {
		NodeList ns = new NodeList();
		ns.add(a);
		ns.add(b);
		return new NodeRemover(m, g, ns);
	}

	Node copy(Node n) {
		return GraphStateManager.mapNode(m, g, n, layout);
	}

	Edge copyOfE() {
		return GraphStateManager.mapEdge(m, g, e, layout);
	}

	@Test
	public void nodeRemoverCopiesThenReinserts() {
		NodeRemover r = remover();
		r.apply(layout);
		Node a2 = copy(a);
		Edge e2 = copyOfE();
		assertSame(layout, a2.getGraph());
		assertSame(a2, e2.source());
		assertSame(copy(b), e2.target());
		assertSame(layout, e2.getGraph());
		// Removing a copied node also takes its copied edge out of layout.
		layout.removeNode(a2);
		assertNull(e2.getGraph());
		r.apply(layout);
		// Reapplying reuses the existing copies instead of making new ones.
		assertSame(a2, copy(a));
		assertSame(layout, a2.getGraph());
		assertSame(e2, copyOfE());
		assertSame(layout, e2.getGraph());
	}

	@Test
	public void nodeRemoverForkRecordsCopies() {
		NodeRemover f = (NodeRemover) remover().fork(layout);
		assertSame(layout, f.origin);
		assertEquals(List.of(copy(a), copy(b)), f.nodes);
	}

	@Test
	public void edgeRelinkerFollowsOriginal() {
		remover().apply(layout);
		Edge e2 = copyOfE();
		g.changeEdge(e, b, a);
		EdgeRelinker f = (EdgeRelinker) new EdgeRelinker(m, g, e).fork(layout);
		assertSame(copy(b), e2.source());
		assertSame(copy(a), e2.target());
		assertEquals(List.of(e2), f.edges);
		// With the target now a node that was never copied, relinking takes e2 out of layout.
		g.changeEdge(e, a, g.createNode());
		new EdgeRelinker(m, g, e).apply(layout);
		assertNull(e2.getGraph());
	}
}
