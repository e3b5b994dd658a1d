/*
 * An edge of a Graph from a source node to a target node. A removed edge keeps its ends, so it
 * can be reinserted.
 */
package c.graph;

public class Edge {
	Graph graph;
	Node source;
	Node target;

	Edge(Graph graph, Node source, Node target) {
		this.graph = graph;
		this.source = source;
		this.target = target;
	}

	public Graph getGraph() {
		return graph;
	}

	public Node source() {
		return source;
	}

	public Node target() {
		return target;
	}

	public Node opposite(Node node) {
		return node == source ? target : source;
	}
}
