/*
 * The box of a label, kept by its center and size: setSize grows or shrinks it evenly on each
 * side and moveTo puts its center on a point. Nothing here turns it, so it stays upright. Two
 * boxes are equal when their centers and sizes are.
 */
package c.geom;

import java.util.Objects;

public class OrientedRect {
	private double centerX;
	private double centerY;
	private double width;
	private double height;

	public OrientedRect(double x, double y, double width, double height) {
		this.centerX = x + width * 0.5;
		this.centerY = y + height * 0.5;
		this.width = width;
		this.height = height;
	}

	public OrientedRect(OrientedRect other) {
		this(other.centerX - other.width * 0.5, other.centerY - other.height * 0.5, other.width, other.height);
	}

	public OrientedRect getGeometry() {
		return this;
	}

	public double getWidth() {
		return width;
	}

	public double getHeight() {
		return height;
	}

	public void setSize(double width, double height) {
		this.width = width;
		this.height = height;
	}

	public void moveTo(Point center) {
		centerX = center.getX();
		centerY = center.getY();
	}

	public Point getCenter() {
		return new Point(centerX, centerY);
	}

	// true if the box and the rectangle overlap or lie within eps of each other
	public static boolean intersects(OrientedRect box, Rect rect, double eps) {
		return box.centerX - box.width * 0.5 <= rect.getX() + rect.getWidth() + eps
			&& rect.getX() <= box.centerX + box.width * 0.5 + eps
			&& box.centerY - box.height * 0.5 <= rect.getY() + rect.getHeight() + eps
			&& rect.getY() <= box.centerY + box.height * 0.5 + eps;
	}

	public boolean equals(Object o) {
		if (!(o instanceof OrientedRect)) {
			return false;
		}
		OrientedRect r = (OrientedRect) o;
		return centerX == r.centerX && centerY == r.centerY && width == r.width && height == r.height;
	}

	public int hashCode() {
		return Objects.hash(centerX, centerY, width, height);
	}
}
