/*
 * Walks the cells of a NodeList from its first node to its last.
 */
package c.graph;

import chart.base.ListCell;

public class NodeCursor {
	private ListCell cell;

	NodeCursor(ListCell cell) {
		this.cell = cell;
	}

	public boolean isValid() {
		return cell != null;
	}

	public void next() {
		cell = cell.getNext();
	}

	public Node node() {
		return (Node) cell.getValue();
	}
}
