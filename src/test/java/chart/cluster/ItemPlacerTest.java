/*
 * Checks that ItemPlacer registers a routed path's segments in a shared SegmentSpace and that
 * release undoes the registration. The second test checks that segments sharing a bundle share one
 * reference-counted group.
 */
package chart.cluster;

import static org.junit.Assert.*;

import chart.base.ItemList;
import java.util.Arrays;
import org.junit.Test;

public class ItemPlacerTest {
  /**
   * Each placer gets its own RoutedPath built from the given segments, so several placers can
   * share one SegmentSpace.
   */
  static ItemPlacer placer(SegmentSpace space, PathSegment... segments) {
    return new ItemPlacer(space, new RoutedPath(new ItemList(Arrays.asList(segments))));
  }

  @Test
  public void placeThenReleaseLeavesNoGroup() {
    SegmentSpace space = new SegmentSpace(5);
    ItemPlacer p = placer(space, new PathSegment(new Interval(10, 50), 0, true), new PathSegment(new Interval(0, 20), 0, false));
    p.place();
    // Placing a second time must still leave one registered path and one group per direction, so a
    // repeated place adds no duplicates.
    p.place();
    assertEquals(1, SegmentSpace.getRegisteredPaths(space).size());
    assertEquals(1, SegmentSpace.getHorizontalGroups(space).size());
    assertEquals(1, SegmentSpace.getVerticalGroups(space).size());
    assertEquals(15, SegmentSpace.getBound(space, 0), 0);
    assertEquals(45, SegmentSpace.getBound(space, 2), 0);
    assertEquals(15, SegmentSpace.getBound(space, 3), 0);
    // Release must drop the path and every group it created, leaving the space empty again.
    p.release();
    assertEquals(0, SegmentSpace.getRegisteredPaths(space).size());
    assertEquals(0, SegmentSpace.getHorizontalGroups(space).size());
    assertEquals(0, SegmentSpace.getVerticalGroups(space).size());
  }

  @Test
  public void bundledSegmentsShareOneGroup() {
    SegmentSpace space = new SegmentSpace(5);
    PathSegment s1 = new PathSegment(new Interval(0, 10), 0, true);
    PathSegment s2 = new PathSegment(new Interval(5, 30), 0, true);
    // Both segments share one bundle, so their overlapping horizontal intervals end up in a single
    // group with refCount 2.
    SegmentBundle bundle = new SegmentBundle(s1);
    s1.setBundle(bundle);
    s2.setBundle(bundle);
    ItemPlacer p1 = placer(space, s1), p2 = placer(space, s2);
    p1.place();
    p2.place();
    ItemList groups = SegmentSpace.getHorizontalGroups(space);
    assertEquals(1, groups.size());
    assertEquals(2, ((SegmentGroup) groups.first()).refCount);
    // The group outlives the first release and is removed only when its last user releases it.
    p1.release();
    assertEquals(1, groups.size());
    p2.release();
    assertEquals(0, groups.size());
  }
}
