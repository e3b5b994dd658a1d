/*
 * EdgePathRouter snaps a dragged point to lines taken from the node's borders and from other
 * labels, within a tolerance that shrinks as zoom grows; snapping is on after beginFromEdge on a
 * label and off after cleanUp or a plain begin.
 */
package app.editor;

import static org.junit.Assert.assertEquals;

import c.geom.OrientedRect;
import c.geom.Point;
import org.junit.Test;

public class EdgePathRouterTest {
	GraphCanvas canvas = new GraphCanvas();
	EdgePathRouter router = new EdgePathRouter(canvas);

	// node 0..100 x 0..50; dragged 40x20 label below it, a neighbour label at x 200..240
	void beginOnLabel() {
		canvas.setSize(1000, 1000);
		NodeFigure n = new NodeFigure();
		n.setSize(100, 50);
		NodeLabel l = new NodeLabel(new FixedDistanceLabelModel(5), new OrientedRect(30, 60, 40, 20));
		n.addLabel(l);
		n.addLabel(new NodeLabel(null, new OrientedRect(200, 60, 40, 20)));
		router.beginFromEdge(new Point(50, 70), l);
	}

	void assertRoute(double x, double y, double toX, double toY) {
		Point p = router.routeEdge(new Point(x, y));
		assertEquals(toX, p.getX(), 1e-9);
		assertEquals(toY, p.getY(), 1e-9);
	}

	@Test
	public void snapsToNodeBordersAndNeighbourLines() {
		beginOnLabel();
		// 125 = 100 + 5 + 20 puts the 40-wide label's left side 5 past the node's right border, as
		// 65 = 50 + 5 + 10 does below the node; 220 is the neighbour label's centre x.
		assertRoute(122, 300, 125, 300);
		assertRoute(300, 63, 300, 65);
		assertRoute(223, 300, 220, 300);
		// Far from every line, the point passes through unchanged.
		assertRoute(140, 88, 140, 88);
		router.cleanUp();
		assertRoute(122, 63, 122, 63);
	}

	@Test
	public void zoomShrinksTolerance() {
		beginOnLabel();
		canvas.setZoom(4);
		// At zoom 4 an offset of 3 no longer snaps, but an offset of 2 still does.
		assertRoute(122, 300, 122, 300);
		assertRoute(123, 300, 125, 300);
	}

	@Test
	public void beginNeverSnaps() {
		beginOnLabel();
		ItemLabel item = new ItemLabel();
		item.setOrientedBox(new OrientedRect(30, 60, 40, 20));
		router.begin(new Point(50, 70), item);
		assertRoute(122, 63, 122, 63);
	}
}
