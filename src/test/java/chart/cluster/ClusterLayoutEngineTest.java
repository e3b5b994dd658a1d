/*
 * ClusterLayoutEngine gives each segment in a SegmentTable a position within its interval, spacing
 * overlapping segments apart, centring lone ones, keeping fixed ones, placing bundle members
 * through their representative and honouring a Grid when one is given. The helpers build a table
 * from segments in order, run a layout and compare positions by table index.
 */
package chart.cluster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ClusterLayoutEngineTest {
  static Segment seg(double lo, double hi, double d) {
    return new Segment(new Interval(lo, hi), d, true, (byte) 0);
  }

  static SegmentTable table(Segment... s) {
    SegmentTable t = new SegmentTable();
    for (Segment x : s) t.getOrder().add(x);
    return t;
  }

  static SegmentTable lay(Grid g, SegmentTable t) {
    new ClusterLayoutEngine(new RoutingData(), g).layout(t);
    return t;
  }

  static void pos(SegmentTable t, double... p) {
    for (int i = 0; i < p.length; i++) assertEquals(p[i], t.getPosition(t.getSegment(i)), 1e-9);
  }

  @Test
  public void spreadsOverlappingAndCentresLoneSegments() {
    Segment a = seg(0, 10, 4), b = seg(0, 10, 4);
    SegmentTable t = lay(null, table(seg(5, 20, 4), a, seg(30, 40, 4), b));
    // Layout reorders the table: a, listed second, comes first.
    assertEquals(a, t.getSegment(0));
    // The lone 30..40 segment sits at its centre 35; the two 0..10 segments sit 4 apart around
    // their centre 5.
    pos(t, 3, 7, 14, 35);
    assertEquals(0, lay(null, table()).getSegmentCount());
  }

  @Test
  public void keepsMinDistanceInsideRanges() {
    Segment a = seg(0, 30, 4), b = seg(0, 0, 4);
    SegmentTable t = table(a, b);
    t.setPosition(a, 0);
    t.setPosition(b, 10);
    lay(null, t);
    // b's range is the single point 0, so it lands there though it started at 10, and a ends at
    // least 4 away.
    assertEquals(0, t.getPosition(b), 0);
    assertTrue(t.getPosition(a) >= 4 && t.getPosition(a) <= 30);
  }

  @Test
  public void largerClusterAfterSmallOne() {
    SegmentTable t = table(seg(5, 6, 1), seg(4, 6, 3), seg(5, 5, 1));
    for (int i = 0; i < 4; i++) t.getOrder().add(seg(100, 110, 1));
    lay(null, t);
    // The four 100..110 segments sit 1 apart from 103.5 to 106.5, centred on 105.
    for (int i = 3; i < 7; i++) assertEquals(100.5 + i, t.getPosition(t.getSegment(i)), 1e-9);
  }

  @Test
  public void keepsFixedSegment() {
    SegmentTable t = lay(null, table(new Segment(0, 50, 5, true), seg(0, 10, 4)));
    pos(t, 0.5, 5);
  }

  @Test
  public void bundleMembersTakeRepresentativePosition() {
    Segment rep = seg(0, 10, 4), m1 = seg(0, 10, 0), m2 = seg(2, 8, 0), o = seg(0, 10, 4);
    Segment f = new Segment(0, 1, 9, true);
    SegmentBundle b = new SegmentBundle(rep);
    m1.setBundle(b);
    f.setBundle(b);
    m2.setBundle(b);
    SegmentTable t = lay(null, table(m1, o, f, m2));
    // rep is not added to the table, yet it is given position 3.
    assertEquals(4, t.getSegmentCount());
    pos(t, 3, 9, 3, 7);
    assertEquals(3, t.getPosition(rep), 0);
  }

  @Test
  public void snapsToGrid() {
    SegmentTable t = table(seg(0, 20, 0), seg(0, 20, 0), seg(30, 40, 0), seg(57, 62, 0),
        new Segment(new Interval(70, 80), 0, false, (byte) 0), new Segment(0, 1, 101, true));
    pos(lay(new Grid(0, 1, 8), t), 8, 16, 32, 60, 73, 101);
    pos(lay(new Grid(0, 5, 10), table(seg(0, 50, 0), seg(0, 50, 0), seg(0, 50, 0))), 20, 30, 40);
  }
}
