/*
 * Counts calls to the view's overridden refresh: each graph event outside a batch refreshes once,
 * and nested pre/post events refresh once, only when the outermost batch closes.
 */
package app.editor;

import static org.junit.Assert.*;

import c.graph.Node;
import org.junit.Test;

public class BatchedRefreshTest {
	Graph2D g = new Graph2D();
	int refreshes;
	SelectionAwareView view = new SelectionAwareView(g) {
		void refresh() {
			refreshes++;
			super.refresh();
		}
	};

	@Test
	public void refreshesOncePerClosedBatch() {
		Node a = g.createNode();
		g.firePreEvent();
		g.firePreEvent();
		g.createNode();
		g.setSelected(a, true);
		g.firePostEvent();
		// Only the createNode before the batch has refreshed so far; closing the inner batch adds
		// none.
		assertEquals(1, refreshes);
		g.firePostEvent();
		assertEquals(2, refreshes);
		assertEquals(1, view.shown.size());
		g.firePreEvent();
		g.firePostEvent();
		// An empty batch adds no refresh.
		assertEquals(2, refreshes);
	}

	@Test
	public void refreshesPerEventOutsideBatch() {
		Node a = g.createNode();
		g.setSelected(a, true);
		assertEquals(2, refreshes);
		g.removeNode(a);
		assertEquals(3, refreshes);
		assertTrue(view.shown.isEmpty());
	}
}
