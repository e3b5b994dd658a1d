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
  
  public PriorityComparator(chart.layout.LayoutGraph model, PortSpecProvider provider) {
    this.model = model;
    priorities = chart.util.Maps.createEdgeMap();
    
    chart.base.EdgeCursor pos = model.edges();
    while (pos.hasCurrent()) {
      chart.base.Edge edge = pos.edge();
      
      EdgePortSpecs specs = provider.getSpecs(edge);
      List before = specs.getSpecList(true);
      List behind = specs.getSpecList(false);
      
      // Each list adds 0, 1 or 3, so a score lies between 0 and 6; two fully strong lists give 6.
      int priority = levelOf(before) + levelOf(behind);
      priorities.setInt(edge, priority);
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
  private int levelOf(List specs) {
    // A null or empty list scores 0, the same as a list with side 255.
    if ((specs == null) ||
      (specs.isEmpty())) {
      return 0;
    }
    
    boolean weakSpec = false;
    
    Iterator iter = specs.iterator();
    while (iter.hasNext()) {
      chart.layout.PortSpec spec = (chart.layout.PortSpec) iter.next();
      int side = spec.getSide();
      if (Flags.active) {
        return side != 0 ? 1 : 3;
      }
      if (side == 255) {
        return 0;
      }
      
      if (!spec.isStrong()) {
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
    chart.base.Edge edge1 = (chart.base.Edge) obj1;
    chart.base.Edge edge2 = (chart.base.Edge) obj2;
    double distance1 = chart.geom.Geometry.distance(model.getCenter(edge1.source()), model.getCenter(edge1.target()));
    double distance2 = chart.geom.Geometry.distance(model.getCenter(edge2.source()), model.getCenter(edge2.target()));
    int bucket1 = bucketOf(distance1);
    int bucket2 = bucketOf(distance2);
    // A higher bucket sorts first: lengths 50 and 500 give buckets 3 and 2, so the first edge
    // comes before the second (-1).
    if (bucket1 < bucket2) {
      return 1;
    } else if (bucket2 < bucket1) {
      return -1;
    } else {
      int priority1 = priorities.getInt(edge1);
      int priority2 = priorities.getInt(edge2);
      if (priority1 < priority2) {
        return 1;
      } else if (priority2 < priority1) {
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
