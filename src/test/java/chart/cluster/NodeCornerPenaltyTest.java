/*
 * Checks that NodeCornerPenalty charges its configured penalty only when a routing step leaves the
 * start node's cell near one of its corners. It also checks that edges already in the session's
 * edge groups are never charged, and that prepare and finish add the penalty to, and remove it
 * from, the request's corner-edge providers.
 */
package chart.cluster;

import static org.junit.Assert.*;

import chart.base.Edge;
import chart.geom.Rectangle;
import java.util.Arrays;
import org.junit.Test;

public class NodeCornerPenaltyTest {
  static PartitionCell cell(double x, double y, double w, double h) {
    return new PartitionCell(new Rectangle(x, y, w, h));
  }

  @Test
  public void penaltyOnlyForBorderInCornerMarginAndNotForGroupedEdges() {
    Edge edge = new Edge("s", "t");
    PartitionCell start = cell(0, 0, 100, 100);
    // The configuration passes 10 and a penalty of 5; each expected cost below is either 5 or 0.
    RouteRequest req = new RouteRequest(edge, new RouteRequest.Configuration(10, new RouteRequest.PenaltySettings(5)),
        new RouteRequest.Endpoints(new RouteRequest.Node(start.getBounds()), new RouteRequest.Node(new Rectangle(300, 0, 100, 100))),
        Arrays.asList(start));
    RoutingSession session = new RoutingSession();
    NodeCornerPenalty penalty = new NodeCornerPenalty();
    penalty.onAttach(session);
    penalty.prepare(req);
    assertTrue(req.getCornerEdgeProviders().contains(penalty));
    CellEntry first = new CellEntry(start);
    // An entry with no predecessor has not left any cell yet and costs nothing.
    assertEquals(0, penalty.computeCost(first), 0);
    // A cell at the right border spanning y 0 to 40 reaches the top-right corner and costs 5; the
    // next cell reaches the bottom-right corner from below.
    assertEquals(5, penalty.computeCost(new CellEntry(first, cell(100, 0, 50, 40))), 0);
    assertEquals(5, penalty.computeCost(new CellEntry(first, cell(60, 100, 50, 50))), 0);
    // A cell spanning y 20 to 80 stays 20 away from either corner and costs 0.
    assertEquals(0, penalty.computeCost(new CellEntry(first, cell(100, 20, 50, 60))), 0);
    // The last cell starts at x 150, so it does not touch the start node's border and costs 0.
    assertEquals(0, penalty.computeCost(new CellEntry(new CellEntry(first, cell(100, 20, 50, 60)), cell(150, 0, 50, 40))), 0);
    session.getEdgeGroups().add(edge);
    // The same corner step is free once the edge belongs to a session edge group.
    assertEquals(0, penalty.computeCost(new CellEntry(first, cell(100, 0, 50, 40))), 0);
    penalty.finish(req);
    assertTrue(req.getCornerEdgeProviders().isEmpty());
  }
}
