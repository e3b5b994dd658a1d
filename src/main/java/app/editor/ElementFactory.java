/*
 * Makes the nodes and edges that an ElementTransfer puts into a layout graph.
 */
package app.editor;

import c.graph.Edge;
import c.graph.Graph;
import c.graph.Node;

class ElementFactory {
	Node createNode(Graph graph) {
		return graph.createNode();
	}

	Edge createEdge(Graph graph, Node source, Node target) {
		return graph.createEdge(source, target);
	}
}
