/*
 * The segments a ClusterLayoutEngine lays out: a live order list that getSegment and
 * getSegmentCount walk, the bundles collapsed into their representatives, and the position
 * assigned to each segment. A segment without an assigned position is at its own coordinate.
 */
package chart.cluster;

import java.util.ArrayList;
import java.util.HashMap;

class SegmentTable {
  private final ArrayList order = new ArrayList();
  private final ArrayList bundles = new ArrayList();
  private final HashMap positions = new HashMap();
  
  // callers add, remove and sort segments here directly
  ArrayList getOrder() {
    return order;
  }
  
  int getSegmentCount() {
    return order.size();
  }
  
  Segment getSegment(int index) {
    return (Segment)order.get(index);
  }
  
  void addBundle(SegmentBundle bundle) {
    bundles.add(bundle);
  }
  
  int getBundleCount() {
    return bundles.size();
  }
  
  SegmentBundle getBundle(int index) {
    return (SegmentBundle)bundles.get(index);
  }
  
  void setPosition(Segment segment, double position) {
    positions.put(segment, Double.valueOf(position));
  }
  
  double getPosition(Segment segment) {
    Double position = (Double)positions.get(segment);
    return (position == null) ? segment.getCoordinate() : position.doubleValue();
  }
}
