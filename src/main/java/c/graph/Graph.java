/*
 * A directed graph of Nodes and Edges. It tells its GraphListeners of each of its changes with a
 * GraphEvent; firePreEvent and firePostEvent wrap several changes in one batch. Each element knows
 * its graph and each node its edges. A removed node or edge belongs to no graph until it is
 * reinserted, and removing a node removes its edges first.
 */
package c.graph;

import c.base.GraphEvent;
import c.base.GraphListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class Graph {
	private final List listeners = new ArrayList();

	public void addGraphListener(GraphListener listener) {
		listeners.add(listener);
	}

	public Node createNode() {
		Node node = new Node(this);
		fireGraphEvent(GraphEvent.NODE_CREATION, node);
		return node;
	}

	public Edge createEdge(Node source, Node target) {
		Edge edge = new Edge(this, source, target);
		link(edge);
		fireGraphEvent(GraphEvent.EDGE_CREATION, edge);
		return edge;
	}

	public void removeNode(Node node) {
		while (!node.incident.isEmpty()) {
			removeEdge((Edge) node.incident.first());
		}
		node.graph = null;
		fireGraphEvent(GraphEvent.NODE_REMOVAL, node);
	}

	public void removeEdge(Edge edge) {
		unlink(edge);
		edge.graph = null;
		fireGraphEvent(GraphEvent.EDGE_REMOVAL, edge);
	}

	public void reInsertNode(Node node) {
		node.graph = this;
		fireGraphEvent(GraphEvent.NODE_REINSERTION, node);
	}

	// both ends must be in this graph
	public void reInsertEdge(Edge edge) {
		link(edge);
		edge.graph = this;
		fireGraphEvent(GraphEvent.EDGE_REINSERTION, edge);
	}

	public void changeEdge(Edge edge, Node source, Node target) {
		unlink(edge);
		edge.source = source;
		edge.target = target;
		link(edge);
		fireGraphEvent(GraphEvent.EDGE_CHANGE, edge);
	}

	/**
	 * Moves the nodes into the other graph in one batch on each graph. Edges among the moved nodes
	 * move with them; edges between a moved and a staying node are removed.
	 */
	public void moveNodes(NodeList list, Graph to) {
		firePreEvent();
		to.firePreEvent();
		Set touched = new LinkedHashSet();
		for (NodeCursor nc = list.nodes(); nc.isValid(); nc.next()) {
			touched.addAll(nc.node().incident);
		}
		List inner = new ArrayList();
		for (Iterator it = touched.iterator(); it.hasNext();) {
			Edge edge = (Edge) it.next();
			if (list.contains(edge.source) && list.contains(edge.target)) {
				inner.add(edge);
				fireGraphEvent(GraphEvent.EDGE_REMOVAL, edge);
			} else {
				removeEdge(edge);
			}
		}
		for (NodeCursor nc = list.nodes(); nc.isValid(); nc.next()) {
			Node node = nc.node();
			fireGraphEvent(GraphEvent.NODE_REMOVAL, node);
			node.graph = to;
			to.fireGraphEvent(GraphEvent.NODE_CREATION, node);
		}
		for (Iterator it = inner.iterator(); it.hasNext();) {
			Edge edge = (Edge) it.next();
			edge.graph = to;
			to.fireGraphEvent(GraphEvent.EDGE_CREATION, edge);
		}
		to.firePostEvent();
		firePostEvent();
	}

	public void firePreEvent() {
		fireGraphEvent(GraphEvent.PRE_EVENT, null);
	}

	public void firePostEvent() {
		fireGraphEvent(GraphEvent.POST_EVENT, null);
	}

	private void fireGraphEvent(int type, Object data) {
		GraphEvent event = new GraphEvent(type, data, this);
		for (Iterator it = listeners.iterator(); it.hasNext();) {
			((GraphListener) it.next()).onGraphEvent(event);
		}
	}

	private void link(Edge edge) {
		edge.source.incident.add(edge);
		edge.target.incident.add(edge);
	}

	private void unlink(Edge edge) {
		edge.source.incident.remove(edge);
		edge.target.incident.remove(edge);
	}
}
