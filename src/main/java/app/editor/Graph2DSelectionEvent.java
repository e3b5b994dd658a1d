/*
 * A change of the selection of a Graph2D.
 */
package app.editor;

public class Graph2DSelectionEvent {
	private final Graph2D graph;

	public Graph2DSelectionEvent(Graph2D graph) {
		this.graph = graph;
	}

	public Graph2D getGraph2D() {
		return graph;
	}
}
