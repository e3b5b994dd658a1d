/*
 * A point, or a pair of half-sizes, given by an x and a y value.
 */
package c.geom;

import java.awt.geom.Point2D;

public class Point extends Point2D.Double {
	public Point(double x, double y) {
		super(x, y);
	}
}
