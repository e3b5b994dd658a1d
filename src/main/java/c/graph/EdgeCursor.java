/*
 * Walks the cells of an EdgeList from its first edge to its last.
 */
package c.graph;

import chart.base.ListCell;
import chart.base.ListCursor;

public class EdgeCursor extends ListCursor {
	EdgeCursor(ListCell cell) {
		super(cell);
	}

	public boolean isValid() {
		return hasCurrent();
	}

	public void next() {
		advance();
	}

	public Edge edge() {
		return (Edge) current();
	}
}
