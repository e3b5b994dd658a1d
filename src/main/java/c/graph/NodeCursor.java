/*
 * Walks the cells of a NodeList from its first node to its last.
 */
package c.graph;

import chart.base.ListCell;
import chart.base.ListCursor;

public class NodeCursor extends ListCursor {
	NodeCursor(ListCell cell) {
		super(cell);
	}

	public boolean isValid() {
		return hasCurrent();
	}

	public void next() {
		advance();
	}

	public Node node() {
		return (Node) current();
	}
}
