/*
 * Base of snapping a dragged position. A subclass sets the anchor and the distance, opens a
 * session with initialize, and per move calls prepare and hands its SnapResults to
 * computePosition, which on each axis takes the coordinate of the result of highest weight and
 * keeps the input's on an axis without a result. cleanUp closes the session; outside a session
 * nothing snaps. The tolerance is in view units, and isInView tests against the view's visible
 * area in graph units.
 */
package app.editor;

import java.util.Iterator;
import java.util.List;

public class SnapSupport {
	private final GraphCanvas view;
	private final double tolerance = 10;
	private c.geom.Point originalPosition;
	private double distance;
	private boolean session;

	protected SnapSupport(GraphCanvas view) {
		this.view = view;
	}

	public GraphCanvas getView() {
		return view;
	}

	public double getTolerance() {
		return tolerance;
	}

	protected void setOriginalPosition(c.geom.Point originalPosition) {
		this.originalPosition = originalPosition;
	}

	protected void setDistance(double distance) {
		this.distance = distance;
	}

	protected void initialize() {
		session = true;
	}

	// per-move hook; the base keeps nothing from one move to the next
	protected void prepare() {
	}

	protected c.geom.Point computePosition(List results, c.geom.Point p) {
		if (!session) {
			return p;
		}
		SnapResult bestX = null;
		SnapResult bestY = null;
		for (Iterator it = results.iterator(); it.hasNext();) {
			SnapResult r = (SnapResult) it.next();
			if (r.isX) {
				if (bestX == null || r.weight > bestX.weight) {
					bestX = r;
				}
			} else if (bestY == null || r.weight > bestY.weight) {
				bestY = r;
			}
		}
		if (bestX == null && bestY == null) {
			return p;
		}
		return new c.geom.Point(bestX != null ? bestX.coord : p.getX(), bestY != null ? bestY.coord : p.getY());
	}

	protected boolean isInView(NodeFigure node) {
		return getView().getVisibleArea().intersects(node.getX(), node.getY(), node.getWidth(), node.getHeight());
	}

	public void cleanUp() {
		session = false;
		originalPosition = null;
	}
}
