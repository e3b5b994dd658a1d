/*
 * Walks the cells of an EdgeList from its first edge to its last.
 */
package c.graph;

import chart.base.ListCell;

public class EdgeCursor {
	private ListCell cell;

	EdgeCursor(ListCell cell) {
		this.cell = cell;
	}

	public boolean isValid() {
		return cell != null;
	}

	public void next() {
		cell = cell.getNext();
	}

	public Edge edge() {
		return (Edge) cell.getValue();
	}
}
