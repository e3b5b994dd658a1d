/*
 * A horizontal or vertical segment of a RoutedPath, placed inside its range; segments that must
 * share a coordinate join one SegmentBundle.
 */
package chart.cluster;

class PathSegment extends Segment {
  PathSegment(Interval range, double minDistance, boolean horizontal) {
    super(range, minDistance, !horizontal, (byte) 0);
  }
  
  boolean isHorizontal() {
    return !isVertical();
  }
}
