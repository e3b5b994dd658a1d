/*
 * An item a ClusterBuilder groups into ClusterCandidates; its segment depends on the layout, so it
 * is looked up in the builder's layout data, a map from items to their Segments.
 */
package chart.cluster;

import java.util.Map;

class ClusterItem {
  
  Segment getSegment(Map layoutData) {
    return (Segment)layoutData.get(this);
  }
}
