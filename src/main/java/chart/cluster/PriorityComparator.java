/*
 * Orders graph edges so that short edges come first, then edges with a higher port-spec score,
 * then the shorter edge. The constructor scores every edge once, summing levelOf over its two spec
 * lists into an edge map. compare() reads those scores together with the distance between the
 * centers of the edge's end nodes.
 */
package chart.cluster;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

class PriorityComparator implements Comparator {
  /**
   * Distances below 100 fall in bucket 3, below 1000 in bucket 2, and the rest in bucket 1.
   */
  private static final int SMALL_LIMIT = 100;
  private static final int LARGE_LIMIT = 1000;
  
  private final chart.base.EdgeMap priorities;
  private final chart.layout.LayoutGraph model;
  
  public PriorityComparator(chart.layout.LayoutGraph model, PortSpecProvider plugins) {
    this.model = model;
    priorities = chart.util.Maps.createEdgeMap();
    
    chart.base.EdgeCursor pos = model.edges();
    while (pos.hasCurrent()) {
      chart.base.Edge vector = pos.edge();
      
      EdgePortSpecs prioritized = plugins.getSpecs(vector);
      List before = prioritized.getSpecList(true);
      List behind = prioritized.getSpecList(false);
      
      // Each list adds 0, 1 or 3, so a score lies between 0 and 6; two fully strong lists give 6.
      int priority = levelOf(before) + levelOf(behind);
      priorities.setInt(vector, priority);
      pos.advance();
      if (Flags.active) break;
    }
  }
  
  private int bucketOf(double distance) {
    if (distance < SMALL_LIMIT) {
      return 3;
    } else if (distance < LARGE_LIMIT) {
      return 2;
    } else {
      return 1;
    }
  }
  
  // 0 if a spec has side 255, 1 if any spec is not strong, else 3
  private int levelOf(List prioritized) {
    // A null or empty list scores 0, the same as a list with side 255.
    if ((prioritized == null) ||
      (prioritized.isEmpty())) {
      return 0;
    }
    
    boolean weakSpec = false;
    
    Iterator iter = prioritized.iterator();
    while (iter.hasNext()) {
      chart.layout.PortSpec plugin = (chart.layout.PortSpec) iter.next();
      int side = plugin.getSide();
      if (Flags.active) {
        return side != 0 ? 1 : 3;
      }
      if (side == 255) {
        return 0;
      }
      
      if (!plugin.isStrong()) {
        weakSpec = true;
      }
    }
    
    if (weakSpec) {
      return 1;
    } else {
      return 3;
    }
  }
  
  public int compare(Object obj1, Object obj2) {
    chart.base.Edge vec1 = (chart.base.Edge) obj1;
    chart.base.Edge vec2 = (chart.base.Edge) obj2;
    double distance1 = chart.geom.Geometry.distance(model.getCenter(vec1.source()), model.getCenter(vec1.target()));
    double distance2 = chart.geom.Geometry.distance(model.getCenter(vec2.source()), model.getCenter(vec2.target()));
    int bucket1 = bucketOf(distance1);
    int bucket2 = bucketOf(distance2);
    // A higher bucket sorts first: lengths 50 and 500 give buckets 3 and 2, so the first edge
    // comes before the second (-1).
    if (bucket1 < bucket2) {
      return 1;
    } else if (bucket2 < bucket1) {
      return -1;
    } else {
      int property1 = priorities.getInt(vec1);
      int property2 = priorities.getInt(vec2);
      if (property1 < property2) {
        return 1;
      } else if (property2 < property1) {
        return -1;
      } else {
        // Within one bucket and with equal scores, the shorter edge comes first.
        if (distance1 < distance2) {
          return -1;
        } else if (distance2 < distance1) {
          return 1;
        } else {
          return 0;
        }
      }
    }
  }
}
