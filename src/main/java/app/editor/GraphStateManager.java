/*
 * Knows which element of a layout graph stands for which element of an original graph: one
 * LayoutData per layout graph, filled by ElementTransfer, and the ElementFactory that makes the
 * copies. Its accessors are static and take the manager first. mapNode and mapEdge return the
 * recorded copy wherever it is now; resolveNode returns it only while it is in the layout.
 */
package app.editor;

import c.geom.LayoutData;
import c.graph.Edge;
import c.graph.Graph;
import c.graph.Node;
import java.util.HashMap;
import java.util.Map;

class GraphStateManager {
	private final Map layoutData = new HashMap();
	private final ElementFactory factory = new ElementFactory();

	static Node mapNode(GraphStateManager owner, Graph origin, Node node, Graph layout) {
		return (Node) getLayoutData(owner, layout).get(node);
	}

	static Edge mapEdge(GraphStateManager owner, Graph origin, Edge edge, Graph layout) {
		return (Edge) getLayoutData(owner, layout).get(edge);
	}

	static Node resolveNode(GraphStateManager owner, Graph origin, Node node, Graph layout) {
		Node copy = mapNode(owner, origin, node, layout);
		return copy != null && copy.getGraph() == layout ? copy : null;
	}

	static LayoutData getLayoutData(GraphStateManager owner, Graph layout) {
		LayoutData data = (LayoutData) owner.layoutData.get(layout);
		if (data == null) {
			data = new LayoutData();
			owner.layoutData.put(layout, data);
		}
		return data;
	}

	static ElementFactory getElementFactory(GraphStateManager owner, Graph layout) {
		return owner.factory;
	}
}
