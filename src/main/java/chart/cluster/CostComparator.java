/*
 * Orders path candidates by ascending cost, so the cheapest sorts first; equal costs, and any pair
 * where a NaN makes both tests fail, compare as 0.
 */
package chart.cluster;

import java.util.Comparator;

class CostComparator implements Comparator {
  private final PathRanker owner;
  
  CostComparator(PathRanker owner) {
    this.owner = owner;
  }
  
  public int compare(Object obj1, Object obj2) {
    chart.layout.paths.PathCandidate edge1 = (chart.layout.paths.PathCandidate)obj1;
    chart.layout.paths.PathCandidate edge2 = (chart.layout.paths.PathCandidate)obj2;
    double cost1 = edge1.getCost();
    double cost2 = edge2.getCost();
    
    if (cost1 < cost2) {
      return -1;
    } else if (cost1 > cost2) {
      return 1;
    } else {
      return 0;
    }
  }
}
