/*
 * Owner of the ClusterCandidates built from its items: it gives them the layout data that maps
 * each item to its Segment, the number of items, the region they should stay inside (null for
 * none) with its tolerance, and collects the interval of every candidate in boundsList.
 */
package chart.cluster;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

class ClusterBuilder {
  Map layoutData;
  ArrayList boundsList = new ArrayList();
  Collection items;
  Interval region;
  double tolerance;
  
  ClusterBuilder(Map layoutData, Collection items, Interval region, double tolerance) {
    this.layoutData = layoutData;
    this.items = items;
    this.region = region;
    this.tolerance = tolerance;
  }
}
