/*
 * A node as it is drawn: its box, which NodeRectangle and EdgePathRouter read live on every
 * query. setLocation and setSize are how a caller places and sizes it; addLabel attaches a label.
 */
package app.editor;

import java.util.ArrayList;
import java.util.List;

public class NodeFigure {
	private final List labels = new ArrayList();
	private double x;
	private double y;
	private double width;
	private double height;

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getWidth() {
		return width;
	}

	public double getHeight() {
		return height;
	}

	public void setLocation(final double x, final double y) {
		this.x = x;
		this.y = y;
	}

	public void setSize(final double width, final double height) {
		this.width = width;
		this.height = height;
	}

	public int labelCount() {
		return labels.size();
	}

	public NodeLabel getLabel(final int index) {
		return (NodeLabel) labels.get(index);
	}

	public void addLabel(final NodeLabel label) {
		labels.add(label);
		label.node = this;
	}
}
