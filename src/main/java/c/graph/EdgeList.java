/*
 * A list of edges, walked with an EdgeCursor.
 */
package c.graph;

import c.base.ItemList;

public class EdgeList extends ItemList {
	public EdgeCursor edges() {
		return new EdgeCursor(firstCell());
	}
}
