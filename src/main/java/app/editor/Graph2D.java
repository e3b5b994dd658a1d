/*
 * A graph with a node selection; each change of the selection is told to its
 * Graph2DSelectionListeners.
 */
package app.editor;

import c.graph.Graph;
import c.graph.Node;
import c.graph.NodeCursor;
import c.graph.NodeList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps the selected nodes in a list and notifies each registered listener, in the order they were
 * added, after every actual change that setSelected makes; listeners then read the new state
 * through selectedNodes.
 */
public class Graph2D extends Graph {
	private final NodeList selection = new NodeList();
	private final List selectionListeners = new ArrayList();

	public void addGraph2DSelectionListener(Graph2DSelectionListener listener) {
		selectionListeners.add(listener);
	}

	public void setSelected(Node node, boolean selected) {
		// Calls that change nothing return here, so selecting a node that is already selected
		// fires no event.
		if (selection.contains(node) == selected) {
			return;
		}
		if (selected) {
			selection.add(node);
		} else {
			selection.remove(node);
		}
		// The event carries only the graph, not which node changed or how.
		Graph2DSelectionEvent event = new Graph2DSelectionEvent(this);
		for (Iterator it = selectionListeners.iterator(); it.hasNext();) {
			((Graph2DSelectionListener) it.next()).onGraph2DSelectionEvent(event);
		}
	}

	public NodeCursor selectedNodes() {
		return selection.nodes();
	}
}
