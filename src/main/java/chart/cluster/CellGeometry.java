/*
 * Geometry between partition cells: the border two touching cells share and the direction from
 * one cell to another.
 */
package chart.cluster;

import chart.geom.Rectangle;
import chart.routing.Direction;

class CellGeometry {
  /**
   * The border two cells share: a vertical segment when they touch left to right, a horizontal one
   * when they touch top to bottom, null when they share no border of positive length.
   */
  static Segment getCommonBorder(PartitionCell cell1, PartitionCell cell2) {
    Rectangle r1 = cell1.getBounds();
    Rectangle r2 = cell2.getBounds();
    double minX = Math.max(r1.getX(), r2.getX());
    double maxX = Math.min(r1.getMaxX(), r2.getMaxX());
    double minY = Math.max(r1.getY(), r2.getY());
    double maxY = Math.min(r1.getMaxY(), r2.getMaxY());
    if (minX == maxX && minY < maxY) {
      return new Segment(minY, maxY, minX, true);
    }
    if (minY == maxY && minX < maxX) {
      return new Segment(minX, maxX, minY, false);
    }
    return null;
  }
  
  /**
   * The direction from the entry's cell to cell, along the axis on which their centers lie
   * farther apart.
   */
  static Direction getDirection(CellEntry entry, PartitionCell cell) {
    Rectangle from = entry.getCell().getBounds();
    Rectangle to = cell.getBounds();
    double dx = to.getCenterX() - from.getCenterX();
    double dy = to.getCenterY() - from.getCenterY();
    if (Math.abs(dx) >= Math.abs(dy)) {
      return dx >= 0 ? Direction.RIGHT : Direction.LEFT;
    }
    return dy >= 0 ? Direction.DOWN : Direction.UP;
  }
}
