/*
 * Copies nodes, and then the edges whose ends have a counterpart in the destination, from an
 * original graph into a layout graph through an ElementFactory, and records each copy in the
 * layout's LayoutData. Copies also go to the destination lists when these are given.
 */
package app.editor;

import c.geom.LayoutData;
import c.graph.Edge;
import c.graph.EdgeCursor;
import c.graph.EdgeList;
import c.graph.Graph;
import c.graph.Node;
import c.graph.NodeCursor;
import c.graph.NodeList;

class ElementTransfer {
	private final GraphStateManager manager;
	private final LayoutData data;
	private final ElementFactory factory;

	ElementTransfer(GraphStateManager manager, LayoutData data, ElementFactory factory) {
		this.manager = manager;
		this.data = data;
		this.factory = factory;
	}

	void transfer(Graph source, NodeCursor nodes, EdgeCursor edges, Graph target, NodeList nodeDest,
		EdgeList edgeDest) {
		for (; nodes.isValid(); nodes.next()) {
			Node copy = factory.createNode(target);
			data.put(nodes.node(), copy);
			if (nodeDest != null) {
				nodeDest.add(copy);
			}
		}
		for (; edges.isValid(); edges.next()) {
			Edge edge = edges.edge();
			Node from = GraphStateManager.resolveNode(manager, source, edge.source(), target);
			Node to = GraphStateManager.resolveNode(manager, source, edge.target(), target);
			if (from != null && to != null) {
				Edge copy = factory.createEdge(target, from, to);
				data.put(edge, copy);
				if (edgeDest != null) {
					edgeDest.add(copy);
				}
			}
		}
	}
}
