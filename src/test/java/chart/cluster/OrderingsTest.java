/*
 * Checks two comparators: CostComparator puts the cheapest PathCandidate first, and
 * IndexComparator orders keys by the IndexEntry stored under each key in a DataMap, highest first.
 */
package chart.cluster;

import static org.junit.Assert.*;

import chart.base.DataMap;
import chart.layout.paths.PathCandidate;
import java.util.*;
import org.junit.Test;

public class OrderingsTest {
  @Test
  public void cheapestCandidateFirst() {
    PathCandidate a = new PathCandidate(3), b = new PathCandidate(1), c = new PathCandidate(2);
    List l = new ArrayList(Arrays.asList(a, b, c));
    // Costs 3, 1, 2 sort to 1, 2, 3, which is the order b, c, a.
    Collections.sort(l, new CostComparator(null));
    assertEquals(Arrays.asList(b, c, a), l);
  }

  @Test
  public void highestIndexFirst() {
    DataMap map = new DataMap();
    map.put("a", new IndexEntry(1));
    map.put("b", new IndexEntry(3));
    map.put("c", new IndexEntry(2));
    List l = new ArrayList(Arrays.asList("a", "b", "c"));
    // Keys are ranked by their mapped entries 1, 3, 2, which gives the order b, c, a.
    Collections.sort(l, new IndexComparator(map, null));
    assertEquals(Arrays.asList("b", "c", "a"), l);
  }
}
