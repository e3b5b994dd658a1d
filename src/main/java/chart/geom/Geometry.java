/*
 * Plane geometry helpers.
 */
package chart.geom;

import java.awt.geom.Point2D;

public class Geometry {
  /**
   * Euclidean distance between two points.
   */
  public static double distance(Point2D p1, Point2D p2) {
    return Math.hypot(p2.getX() - p1.getX(), p2.getY() - p1.getY());
  }
}
