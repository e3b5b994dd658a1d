/*
 * Orders segments for the ClusterLayoutEngine. Sort key 0 compares range minima, key 1 range
 * minima then maxima (for the upward pass), key 2 range maxima then minima (for the downward
 * pass). With tie-breaking on, segments still equal are ordered by their position in the table,
 * so a repeated layout keeps their order; with it off they compare equal. The routing data is not
 * consulted: ranges and table positions decide the order.
 */
package chart.cluster;

import java.util.Comparator;

class SegmentComparator implements Comparator {
  private SegmentTable table;
  private boolean tieBreaking;
  private int sortKey;
  
  SegmentComparator(RoutingData data) {
  }
  
  void setTable(SegmentTable table) {
    this.table = table;
  }
  
  void setTieBreaking(boolean tieBreaking) {
    this.tieBreaking = tieBreaking;
  }
  
  void setSortKey(int sortKey) {
    this.sortKey = sortKey;
  }
  
  public int compare(Object o1, Object o2) {
    Interval r1 = ((Segment)o1).getRange();
    Interval r2 = ((Segment)o2).getRange();
    int result;
    if (sortKey == 2) {
      result = Double.compare(r1.getMax(), r2.getMax());
      if (result == 0) {
        result = Double.compare(r1.getMin(), r2.getMin());
      }
    } else {
      result = Double.compare(r1.getMin(), r2.getMin());
      if ((result == 0) && (sortKey == 1)) {
        result = Double.compare(r1.getMax(), r2.getMax());
      }
    }
    if ((result == 0) && tieBreaking) {
      result = Double.compare(table.getPosition((Segment)o1), table.getPosition((Segment)o2));
    }
    return result;
  }
}
