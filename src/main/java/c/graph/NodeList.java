/*
 * A list of nodes, walked with a NodeCursor.
 */
package c.graph;

import c.base.ItemList;

public class NodeList extends ItemList {
	public NodeCursor nodes() {
		return new NodeCursor(firstCell());
	}

	public Node firstNode() {
		return (Node) first();
	}
}
