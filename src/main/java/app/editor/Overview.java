/*
 * A small canvas that navigates another: it is itself a graph canvas (with its own zoom and
 * center, usually zoomed further out) and paints the part of the graph its view shows as a
 * translucent rectangle. The constructor adds the keyboard navigation, which works while the
 * client property "Overview.AllowKeyboardNavigation" is Boolean.TRUE. It repaints whenever the
 * view's zoom changes.
 */
package app.editor;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

class Overview extends GraphCanvas {
	final GraphCanvas view;

	private final TranslucentRectOverlay overlay;

	Overview(final GraphCanvas view) {
		this.view = view;
		overlay = new TranslucentRectOverlay((OverviewKeyListener) null);
		setFocusable(true);
		addKeyListener(new OverviewKeyListener(this));
		view.addPropertyChangeListener("Zoom", e -> repaint());
	}

	// Centers the view on x, y (graph units) at once. The third argument (0.5 from the key
	// listener) is not used here: the move is immediate, not animated.
	void focusView(final double x, final double y, final double unused) {
		view.setCenter(x, y);
		view.updateView();
		repaint();
	}

	protected void paintComponent(final Graphics g) {
		Graphics2D gfx = (Graphics2D) g.create();
		Point2D center = getCenter();
		gfx.translate(getWidth() / 2.0d, getHeight() / 2.0d);
		gfx.scale(getZoom(), getZoom());
		gfx.translate(-center.getX(), -center.getY());
		Rectangle2D shown = view.getVisibleArea();
		overlay.setBounds(shown.getX(), shown.getY(), shown.getWidth(), shown.getHeight());
		overlay.paint(gfx);
		gfx.dispose();
	}
}
