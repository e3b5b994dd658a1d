/*
 * Checks the order PriorityComparator gives edges from a common source node. Each edge carries
 * source and target port-spec lists, and its geometric length comes from the layout graph's node
 * centers.
 */
package chart.cluster;

import static org.junit.Assert.*;

import chart.base.Edge;
import chart.layout.LayoutGraph;
import chart.layout.PortSpec;
import java.util.*;
import org.junit.Test;

public class PriorityComparatorTest {
  @Test
  public void bucketThenScoreThenLength() {
    LayoutGraph g = new LayoutGraph();
    Map specs = new HashMap();
    List strong = Arrays.asList(new PortSpec(1, true));
    g.setCenter("a", 0, 0);
    Edge[] e = new Edge[5];
    double[] length = {500, 60, 70, 40, 50};
    List[][] lists = {{strong, strong}, {strong, strong}, {Arrays.asList(new PortSpec(1, false), new PortSpec(2, true)), null},
        {Arrays.asList(new PortSpec(1, true), new PortSpec(255, true)), null}, {new ArrayList(), null}};
    for (int i = 0; i < 5; i++) {
      // Each target sits straight below a at distance length[i], so that value is the edge's
      // length.
      g.setCenter("n" + i, 0, length[i]);
      e[i] = g.createEdge("a", "n" + i);
      // e0 and e1 have identical spec lists and differ only in length, 500 against 60.
      specs.put(e[i], new EdgePortSpecs(lists[i][0], lists[i][1]));
    }
    List edges = new ArrayList(Arrays.asList(e));
    // The comparator reads each edge's port specs through this lookup into the specs map.
    Collections.sort(edges, new PriorityComparator(g, x -> (EdgePortSpecs) specs.get(x)));
    // With equal specs, e1 (60) sorts ahead of e0 (500).
    assertEquals(Arrays.asList(e[1], e[2], e[3], e[4], e[0]), edges);
  }
}
