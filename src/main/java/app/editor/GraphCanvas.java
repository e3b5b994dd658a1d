/*
 * The component that shows a graph: a zoom in pixels per graph unit and a center in graph units,
 * so the visible area is the center with the component's size over the zoom around it. Setting
 * the zoom fires the "Zoom" property rounded to tenths of a percent (zoom 1 is 1000).
 */
package app.editor;

import java.awt.Dimension;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import javax.swing.JComponent;

public class GraphCanvas extends JComponent {
	private double zoom = 1.0d;
	private final Point2D.Double center = new Point2D.Double();

	public double getZoom() {
		return zoom;
	}

	public void setZoom(final double zoom) {
		int old = (int) Math.round(this.zoom * 1000);
		this.zoom = zoom;
		firePropertyChange("Zoom", old, (int) Math.round(zoom * 1000));
	}

	public Point2D getCenter() {
		return new Point2D.Double(center.x, center.y);
	}

	public void setCenter(final double x, final double y) {
		center.setLocation(x, y);
	}

	public Dimension getCanvasSize() {
		return getSize();
	}

	public Rectangle2D getVisibleArea() {
		double w = getWidth() / zoom;
		double h = getHeight() / zoom;
		return new Rectangle2D.Double(center.x - w / 2, center.y - h / 2, w, h);
	}

	public void updateView() {
		repaint();
	}
}
