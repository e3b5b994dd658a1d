/*
 * A replay action that records edges of its origin graph.
 */
package app.editor;

import c.graph.Edge;
import c.graph.EdgeList;
import c.graph.Graph;

abstract class EdgeReplayAction extends ReplayAction {
	final EdgeList edges = new EdgeList();

	EdgeReplayAction(Graph origin) {
		super(origin);
	}

	EdgeReplayAction(Graph origin, Edge edge) {
		super(origin);
		edges.add(edge);
	}

	void addEdge(Edge edge) {
		edges.add(edge);
	}
}
