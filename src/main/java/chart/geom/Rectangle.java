/*
 * An axis-aligned box given by its corner (x, y), width and height.
 */
package chart.geom;

import java.awt.geom.Rectangle2D;

public class Rectangle extends Rectangle2D.Double {
  public Rectangle(double x, double y, double width, double height) {
    super(x, y, width, height);
  }
}
