/*
 * A horizontal or vertical segment: its extent [min, max] along its own axis, its coordinate on the
 * other axis, and, for the cluster layout, the range that coordinate may take, the minimum distance
 * it keeps to neighbours, its bundle and the end (direction) a ClusterCandidate measures from.
 * A segment built from a coordinate is fixed there; one built from a range is placed by the layout.
 */
package chart.cluster;

class Segment {
  private final double min;
  private final double max;
  private final double coordinate;
  private final boolean vertical;
  private final boolean fixed;
  private final Interval range;
  private final double minDistance;
  private final byte direction;
  private SegmentBundle bundle;
  
  /**
   * A segment fixed at coordinate, for instance the border two partition cells share.
   */
  Segment(double min, double max, double coordinate, boolean vertical) {
    this.min = min;
    this.max = max;
    this.coordinate = coordinate;
    this.vertical = vertical;
    fixed = true;
    range = new Interval(coordinate, coordinate);
    minDistance = 0;
    direction = 0;
  }
  
  /**
   * A segment the layout places inside range; direction -1 or 1 names the range end a cluster
   * candidate measures from, any other value none.
   */
  Segment(Interval range, double minDistance, boolean vertical, byte direction) {
    this.range = range;
    this.minDistance = minDistance;
    this.vertical = vertical;
    this.direction = direction;
    fixed = false;
    min = 0;
    max = 0;
    coordinate = range.getCenter();
  }
  
  double getMin() {
    return min;
  }
  
  double getMax() {
    return max;
  }
  
  double getCoordinate() {
    return coordinate;
  }
  
  boolean isVertical() {
    return vertical;
  }
  
  // the orientation handed to the Grid: true for a vertical segment
  boolean getOrientation() {
    return vertical;
  }
  
  Interval getRange() {
    return range;
  }
  
  boolean isFixed() {
    return fixed;
  }
  
  double getFixedPosition() {
    return coordinate;
  }
  
  double getMinDistance() {
    return minDistance;
  }
  
  byte getDirection() {
    return direction;
  }
  
  SegmentBundle getBundle() {
    return bundle;
  }
  
  // joins the bundle's member list
  void setBundle(SegmentBundle bundle) {
    this.bundle = bundle;
    bundle.getMembers().add(this);
  }
}
