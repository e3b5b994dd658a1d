/*
 * One change of a graph: its type, the element it concerns and the graph. Every structural
 * change has a type below 12; PRE_EVENT and POST_EVENT open and close a batch of changes.
 */
package c.base;

import c.graph.Graph;

public class GraphEvent {
	public static final int NODE_CREATION = 0;
	public static final int EDGE_CREATION = 1;
	public static final int EDGE_REMOVAL = 3;
	public static final int NODE_REMOVAL = 5;
	public static final int NODE_REINSERTION = 6;
	public static final int EDGE_REINSERTION = 7;
	public static final int EDGE_CHANGE = 10;
	public static final int PRE_EVENT = 12;
	public static final int POST_EVENT = 13;

	private final int type;
	private final Object data;
	private final Graph graph;

	public GraphEvent(int type, Object data, Graph graph) {
		this.type = type;
		this.data = data;
		this.graph = graph;
	}

	public int getType() {
		return type;
	}

	public Object getData() {
		return data;
	}

	public Graph getGraph() {
		return graph;
	}
}
