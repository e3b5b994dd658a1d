/*
 * A node of a Graph: the graph that holds it (null once removed) and its incident edges, in and
 * out alike, so a self-loop is listed twice.
 */
package c.graph;

public class Node {
	Graph graph;
	final EdgeList incident = new EdgeList();

	Node(Graph graph) {
		this.graph = graph;
	}

	public Graph getGraph() {
		return graph;
	}

	public EdgeCursor edges() {
		return incident.edges();
	}
}
