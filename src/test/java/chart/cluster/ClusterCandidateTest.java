/*
 * ClusterBuilder holds a segment per item, the item list, an optional region and the number 1e-6;
 * ClusterCandidate starts from one item or merges two candidates with given bounds, and tracks
 * members, bounds and a cost.
 */
package chart.cluster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Arrays;
import java.util.HashMap;
import org.junit.Test;

public class ClusterCandidateTest {
  ClusterItem i1 = new ClusterItem(), i2 = new ClusterItem(), i3 = new ClusterItem();

  ClusterBuilder builder(Interval region) {
    HashMap m = new HashMap();
    m.put(i1, new Segment(new Interval(0, 10), 0, true, (byte) -1));
    m.put(i2, new Segment(new Interval(20, 30), 0, true, (byte) 1));
    m.put(i3, new Segment(new Interval(5, 15), 0, true, (byte) 0));
    return new ClusterBuilder(m, Arrays.asList(i1, i2, i3, new ClusterItem()), region, 1e-6);
  }

  @Test
  public void buildMergeAndCost() {
    ClusterBuilder b = builder(null);
    ClusterCandidate a = new ClusterCandidate(b, i1), c = new ClusterCandidate(b, i2);
    ClusterCandidate m = new ClusterCandidate(b, a, c, new Interval(0, 30));
    // Adding a member that is already present changes nothing.
    m.addMember(i1);
    assertEquals(Arrays.asList(i1, i2), m.members);
    // Each candidate built here appends its bounds to the builder's list in creation order.
    assertEquals(Arrays.asList(a.bounds, c.bounds, m.bounds), b.boundsList);
    ClusterCandidate.updateCost(m);
    assertEquals(5, m.getCost(), 1e-9);
    chart.base.ItemList gone = new chart.base.ItemList();
    gone.add(i2);
    assertFalse(m.removeMembers(gone));
    // Removing i2 recomputes the cost without a call to updateCost, and returns false while i1
    // remains.
    assertEquals(15, m.getCost(), 1e-9);
    c.mergeFrom(a);
    // mergeFrom appends a's members after c's own.
    assertEquals(Arrays.asList(i2, i1), c.members);
  }

  @Test
  public void costTerms() {
    ClusterBuilder b = builder(new Interval(0, 25));
    ClusterCandidate a = new ClusterCandidate(b, i1), c = new ClusterCandidate(b, i2);
    ClusterCandidate inside = new ClusterCandidate(b, a, c, new Interval(5, 25));
    inside.addMember(i3);
    ClusterCandidate.updateCost(inside);
    assertEquals(5.0 / 3 + 1.0 / 3, inside.getCost(), 1e-9);
    // Bounds 0..30 reach past the region 0..25, while 5..25 above stays within it.
    ClusterCandidate outside = new ClusterCandidate(b, a, c, new Interval(0, 30));
    ClusterCandidate.updateCost(outside);
    assertEquals(5 + 1, outside.getCost(), 1e-9);
  }
}
