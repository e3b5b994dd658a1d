/*
 * Shows the selected nodes of a Graph2D that are still in it. It registers its
 * RefreshingSelectionListener on the graph for graph and selection events, so refresh runs once
 * per batch of changes.
 */
package app.editor;

import c.graph.NodeCursor;
import c.graph.NodeList;

class SelectionAwareView {
	private final Graph2D graph;
	NodeList shown = new NodeList();

	SelectionAwareView(Graph2D graph) {
		this.graph = graph;
		RefreshingSelectionListener listener = new RefreshingSelectionListener(this);
		graph.addGraphListener(listener);
		graph.addGraph2DSelectionListener(listener);
	}

	void refresh() {
		NodeList nodes = new NodeList();
		for (NodeCursor nc = graph.selectedNodes(); nc.isValid(); nc.next()) {
			if (nc.node().getGraph() == graph) {
				nodes.add(nc.node());
			}
		}
		shown = nodes;
	}
}
