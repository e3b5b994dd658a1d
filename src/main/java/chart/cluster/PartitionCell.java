/*
 * One cell of the partition that paths are searched over, given by its bounds.
 */
package chart.cluster;

import chart.geom.Rectangle;

class PartitionCell {
  private final Rectangle bounds;
  
  PartitionCell(Rectangle bounds) {
    this.bounds = bounds;
  }
  
  Rectangle getBounds() {
    return bounds;
  }
}
