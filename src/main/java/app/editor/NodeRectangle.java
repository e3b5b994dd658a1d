/*
 * Presents a node's current bounds as a Rectangle2D by reading them from the node on every query,
 * so the rectangle follows the node as it moves or resizes. Setting the bounds does nothing, and
 * the intersection, union and outcode operations return null or 0 instead of computing a result.
 */
package app.editor;

import java.awt.geom.Rectangle2D;

/**
 * A {@link java.awt.geom.Rectangle2D} implementation not backed by any
 * other {@link java.awt.geom.Rectangle2D} object. Reads its bounds from a
 * {@link NodeFigure} instead.
 */
final class NodeRectangle extends Rectangle2D {

  /**
   * Read by every coordinate getter and never replaced after construction.
   */
  private final NodeFigure node;


  protected NodeRectangle(NodeFigure node) {
    this.node = node;
  }


  // -- overridden, but unsupported methods --

  public void setRect(double x, double y, double width, double height) {}


  public Rectangle2D createIntersection(Rectangle2D r) {
    return null;
  }


  public Rectangle2D createUnion(Rectangle2D r) {
    return null;
  }


  public int outcode(double x, double y) {
    return 0;
  }


  // -- delegate methods --

  public double getHeight() {
    return node.getHeight();
  }


  public double getWidth() {
    return node.getWidth();
  }


  public double getX() {
    return node.getX();
  }


  public double getY() {
    return node.getY();
  }


  /**
   * Reports non-empty whatever the node's width and height are, so even a zero-size node counts as
   * having area.
   */
  public boolean isEmpty() {
    return false;
  }
}
