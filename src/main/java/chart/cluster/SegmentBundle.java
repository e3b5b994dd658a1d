/*
 * Segments that must share one coordinate. During layout the representative stands in for all
 * members, which then take its position unless they are fixed. The member list is live: a Segment
 * joins it through setBundle, other segment kinds may add themselves to it directly.
 */
package chart.cluster;

import java.util.ArrayList;
import java.util.List;

class SegmentBundle {
  private final Segment representative;
  private final List members = new ArrayList();
  
  SegmentBundle(Segment representative) {
    this.representative = representative;
  }
  
  List getMembers() {
    return members;
  }
  
  Segment getRepresentative() {
    return representative;
  }
}
