/*
 * Snaps a dragged label position to guide lines. begin or beginFromEdge first clears the state of
 * any earlier drag, records the anchor and the distance, and captures the dragged box. routeEdge
 * then gathers weighted snap results from several sets of lines and passes them through
 * computeRoute: lines at the node's center and borders, lines at the node's other visible labels,
 * and lines between the dragged box and its label box. Only beginFromEdge sets the label and its
 * model, so after begin the model is null, no lines are collected and the result list stays empty.
 */
package app.editor;

import java.awt.geom.Rectangle2D;
import java.util.Iterator;
import java.util.List;

/**
 * Adjusts a dragged position to candidate lines that are derived from a node,
 * the labels of that node and the visible area of the view.
 */
public class EdgePathRouter extends SnapSupport {

  /**
   * Taken from the label in beginFromEdge; its concrete type decides which distance routeEdge
   * passes to collectSegments.
   */
  private c.layout.LabelModel routingModel;
  private NodeFigure node;
  private NodeLabel label;
  /**
   * False until a begin method finishes and again after reset; while it is false, computeRoute
   * returns the input point unchanged.
   */
  private boolean active;
  /**
   * Box of the dragged item; its size supplies the half-dimensions used for the neighbor lines and
   * for the lines towards the label box.
   */
  private c.geom.OrientedRect nodeRect;
  private double spacing;
  private double margin;


  /**
   * Creates a new instance.
   */
  public EdgePathRouter() {
    this(null);
  }

  public EdgePathRouter(GraphCanvas canvas) {
    super(canvas);
    // Defaults: begin uses the margin of 30 as its distance, and beginFromEdge uses the spacing of
    // 5.
    setMargin(30);
    setSpacing(5);
    active = false;
  }

  public void cleanUp() {
    super.cleanUp();
    // Drops the node, label and model references after the base class cleans up, so a finished
    // drag holds none of them.
    reset();
  }


  private void reset() {
    this.label = null;
    this.node = null;
    this.routingModel = null;
    this.active = false;
    this.nodeRect = null;
  }


  public void begin(c.geom.Point anchorPoint, ItemLabel controller) {
    // Runs first so that fields from an earlier drag, such as a label left by beginFromEdge, never
    // carry over into this one.
    reset();
    setOriginalPosition(anchorPoint);
    setDistance(getMargin());
    initialize();
    nodeRect = controller.getOrientedBox();
    active = true;
  }


  public void beginFromEdge(c.geom.Point anchorPoint, NodeLabel label) {
    reset();
    setOriginalPosition(anchorPoint);
    setDistance(getSpacing());
    initialize();
    this.label = label;
    node = label.getNode();
    nodeRect = label.getOrientedBox();
    routingModel = label.getLabelModel();
    active = true;
  }


  public c.geom.Point routeEdge(c.geom.Point pointOnEdge) {
    // Stays empty when the model is neither of the two types, as after begin, so computeRoute then
    // has no candidate results to work with.
    c.base.ItemList segs = new c.base.ItemList();
    if (routingModel instanceof FixedDistanceLabelModel) {
      collectSegments(((FixedDistanceLabelModel)routingModel).getDistance(), pointOnEdge, segs);
    } else if (routingModel instanceof c.layout.PerLabelDistanceModel) {
      // With a per-label model the distance is stored on the label itself; with the fixed model it
      // is stored on the model.
      collectSegments(label.getDistance(), pointOnEdge, segs);
    }
    return computeRoute(segs, pointOnEdge);
  }


  public c.geom.Point computeRoute(List segs, c.geom.Point pointOnEdge) {
    // Called before the active check, so prepare runs on every call; after that, an inactive
    // router hands back the input point without snapping.
    prepare();
    if (!active) {
      return pointOnEdge;
    }

    return computePosition(segs, pointOnEdge);
  }


  private void collectSegments(double spacing, c.geom.Point pointOnEdge, List result) {
    c.geom.OrientedRect rect = new c.geom.OrientedRect(nodeRect.getGeometry());
    // Grows the box by the distance on each side: a 40 by 20 box with distance 5 becomes 50 by 30,
    // which gives half-dimensions of 25 and 15 for the node lines.
    rect.setSize(rect.getWidth() + 2 * spacing, rect.getHeight() + 2 * spacing);
    rect.moveTo(pointOnEdge);

    List nodeLines = nodeSegments();
    if (nodeLines != null && !nodeLines.isEmpty()) {
      // Node lines are matched against the enlarged half-dimensions, so snapping to them keeps the
      // distance as a gap between the box and the node; the neighbor lines below use the
      // unenlarged half-dimensions.
      addOverlapAdjustments(pointOnEdge, new c.geom.Point(rect.getWidth() * 0.5, rect.getHeight() * 0.5), nodeLines, result);
    }

    List neighborLines = neighborSegments();
    if (neighborLines != null && !neighborLines.isEmpty()) {
      addOverlapAdjustments(pointOnEdge, new c.geom.Point(nodeRect.getWidth() * 0.5, nodeRect.getHeight() * 0.5), neighborLines, result);
    }

    List otherSegments = new c.base.ItemList();

    c.geom.Rect sourceRect = label.getBox();
    double sourceCenterX = sourceRect.getX() + sourceRect.getWidth() * 0.5;
    double sourceCenterY = sourceRect.getY() + sourceRect.getHeight() * 0.5;

    // lines from the center of the dragged box towards the center of the label box
    c.geom.Point center = nodeRect.getCenter();

    // Adds a vertical line through the dragged box's center, spanning from its y to the label
    // box's center y, and then a horizontal line spanning the x values; min and max keep each span
    // ordered whichever box lies higher or further left.
    otherSegments.add(new OrthogonalSnapLine((byte) 1, center,
        Math.min(center.getY(), sourceCenterY), Math.max(center.getY(), sourceCenterY)));
    otherSegments.add(new OrthogonalSnapLine((byte) 0, center,
        Math.min(center.getX(), sourceCenterX), Math.max(center.getX(), sourceCenterX)));

    addOverlapAdjustments(pointOnEdge, new c.geom.Point(nodeRect.getWidth() * 0.5, nodeRect.getHeight() * 0.5), otherSegments, result);
  }


  private void addOverlapAdjustments(c.geom.Point scanLine, c.geom.Point iconDimension, List segments, List result) {
    // Dividing by the zoom makes the accepted distance in graph units shrink as the view zooms in:
    // a tolerance of 10 at zoom 2 accepts lines within 5 units.
    double fuzz = getTolerance() / getView().getZoom();
    Iterator it = segments.iterator();
    while (it.hasNext()) {
      SnapLine seg = (SnapLine)it.next();
      // lines of orientation 1 are compared by x, all others by y
      if (seg.getOrientation() == 1) {
        double posX = seg.getPosition().getX();
        double x = scanLine.getX();
        // Type 16 is matched against the scan point itself, type 4 against the point moved right
        // by half the width, and type 8 against the point moved left by half the width. Each line
        // has a single type, so it yields at most one result.
        if (seg.getSnapType() == 16) {
          double dist = posX - x;
          if (Math.abs(dist) < fuzz) {
            // A weight of fuzz minus the distance ranks closer lines higher, and x plus dist is
            // the scan x that puts the chosen reference point exactly on the line.
            result.add(SnapResult.create(fuzz - Math.abs(dist), seg, true, x + dist));
          }
        }
        double iconWidth = iconDimension.getX();

        if (seg.getSnapType() == 4) {
          double dist = posX - (x + iconWidth);
          if (Math.abs(dist) < fuzz) {
            // Example: a line at 100 with scan x 72, half width 25 and fuzz 5 gives dist 3, weight
            // 2 and position 75, and 75 plus 25 lies on the line.
            result.add(SnapResult.create(fuzz - Math.abs(dist), seg, true, x + dist));
          }
        }

        if (seg.getSnapType() == 8) {
          double dist = posX - (x - iconWidth);
          if (Math.abs(dist) < fuzz) {
            result.add(SnapResult.create(fuzz - Math.abs(dist), seg, true, x + dist));
          }
        }
        continue;
      }

      // All other orientations mirror the branch above on y, with type 1 using y plus half the
      // height and type 2 using y minus it.
      double posY = seg.getPosition().getY();
      double y = scanLine.getY();
      if (seg.getSnapType() == 16) {
        double dist = posY - y;
        if (Math.abs(dist) < fuzz) {
          result.add(SnapResult.create(fuzz - Math.abs(dist), seg, false, y + dist));
        }
      }
      double iconHeight = iconDimension.getY();

      if (seg.getSnapType() == 1) {
        double dist = posY - (y + iconHeight);
        if (Math.abs(dist) < fuzz) {
          result.add(SnapResult.create(fuzz - Math.abs(dist), seg, false, y + dist));
        }
      }

      if (seg.getSnapType() == 2) {
        double dist = posY - (y - iconHeight);
        if (Math.abs(dist) < fuzz) {
          result.add(SnapResult.create(fuzz - Math.abs(dist), seg, false, y + dist));
        }
      }
    }
  }


  /**
   * Determine candidate lines through the center and along the borders of
   * the node, reaching towards the center of the label box.
   */
  private List nodeSegments() {
    List candidates = new c.base.ItemList();
    // When the node is not in view the list comes back empty and collectSegments skips it.
    if (isInView(node)) {
      double nodeX, nodeY, nodeWidth, nodeHeight;
      nodeX = node.getX();
      nodeY = node.getY();
      nodeWidth = node.getWidth();
      nodeHeight = node.getHeight();

      double verticalMiddleSourceX = nodeX + nodeWidth * 0.5;
      double horizontalMiddleSourceY = nodeY + nodeHeight * 0.5;
      c.geom.Point labelCenter = label.getOrientedBox().getCenter();
      double horizontalMiddleTargetY = labelCenter.getY();

      // Spans run from the node's middle to the label box's center, ordered by min and max so they
      // are valid whether the label lies above or below the node.
      double myStartY = Math.min(horizontalMiddleSourceY, horizontalMiddleTargetY);
      double myEndY = Math.max(horizontalMiddleSourceY, horizontalMiddleTargetY);

      // middle vertical line
      candidates.add(createVerticalSegment((byte) 16,
          verticalMiddleSourceX, horizontalMiddleSourceY, myStartY, myEndY));
      // left border
      candidates.add(createVerticalSegment((byte) 4,
          nodeX, horizontalMiddleSourceY, myStartY, myEndY));
      // Each vertical border gets lines of types 4, 16 and 8, so the scan point can meet it
      // directly or moved by plus or minus half the width.
      candidates.add(createVerticalSegment((byte) 16,
          nodeX, horizontalMiddleSourceY, myStartY, myEndY));
      candidates.add(createVerticalSegment((byte) 8,
          nodeX, horizontalMiddleSourceY, myStartY, myEndY));
      // right border
      candidates.add(createVerticalSegment((byte) 4,
          nodeX + nodeWidth, horizontalMiddleSourceY, myStartY, myEndY));
      candidates.add(createVerticalSegment((byte) 16,
          nodeX + nodeWidth, horizontalMiddleSourceY, myStartY, myEndY));
      candidates.add(createVerticalSegment((byte) 8,
          nodeX + nodeWidth, horizontalMiddleSourceY, myStartY, myEndY));

      double verticalMiddleTargetX = labelCenter.getX();
      double myStartX = Math.min(verticalMiddleSourceX, verticalMiddleTargetX);
      double myEndX = Math.max(verticalMiddleSourceX, verticalMiddleTargetX);

      // middle horizontal line
      candidates.add(createHorizontalSegment((byte) 16,
          verticalMiddleSourceX, horizontalMiddleSourceY, myStartX, myEndX));
      // top border
      candidates.add(createHorizontalSegment((byte) 1,
          verticalMiddleSourceX, nodeY, myStartX, myEndX));

      // The top and bottom borders likewise get types 1, 16 and 2, matched against y plus half the
      // height, y itself, and y minus half the height.
      candidates.add(createHorizontalSegment((byte) 16,
          verticalMiddleSourceX, nodeY, myStartX, myEndX));
      candidates.add(createHorizontalSegment((byte) 2,
          verticalMiddleSourceX, nodeY, myStartX, myEndX));
      // bottom border
      candidates.add(createHorizontalSegment((byte) 1,
          verticalMiddleSourceX, nodeY + nodeHeight, myStartX, myEndX));
      candidates.add(createHorizontalSegment((byte) 16,
          verticalMiddleSourceX, nodeY + nodeHeight, myStartX, myEndX));
      candidates.add(createHorizontalSegment((byte) 2,
          verticalMiddleSourceX, nodeY + nodeHeight, myStartX, myEndX));
    }
    return candidates;
  }


  /**
   * Determine candidate lines from the other labels of the node that lie
   * in the visible area.
   */
  private List neighborSegments() {
    List candidates = new c.base.ItemList();

    // The dragged label's own box; any label whose box equals it is skipped, which leaves out the
    // dragged label and any other label with an identical box.
    c.geom.OrientedRect labelRect = label.getOrientedBox();

    c.geom.Rect sourceRect = label.getBox();
    double sourceCenterX = sourceRect.getX() + sourceRect.getWidth() * 0.5;
    double sourceCenterY = sourceRect.getY() + sourceRect.getHeight() * 0.5;

    // Visits every label of the node and keeps only those whose box intersects the visible area.
    for (int i = 0; i < node.labelCount(); i++) {
      NodeLabel neighbor = node.getLabel(i);
      c.geom.OrientedRect neighborRect = neighbor.getOrientedBox();
      if (!labelRect.equals(neighborRect) && intersectsView(neighborRect)) {

        c.geom.Rect t = neighbor.getBox();
        double neighborX = t.getX();
        double neighborY = t.getY();
        double neighborWidth = t.getWidth();
        double neighborHeight = t.getHeight();

        double neighborCenterX = neighborX + neighborWidth * 0.5;
        double neighborCenterY = neighborY + neighborHeight * 0.5;

        // vertical lines at the left border, center and right border
        double verticalCenterSourceY = neighborCenterY;
        double verticalCenterTargetY = sourceCenterY;


        // Each neighbor's vertical lines span from the neighbor's center y to the dragged label's
        // center y, in increasing order.
        double verticalCenterSourceMinY = Math.min(verticalCenterSourceY, verticalCenterTargetY);
        double verticalCenterSourceMaxY = Math.max(verticalCenterSourceY, verticalCenterTargetY);
        // Unlike a node border, each neighbor line gets a single type: 8 at the left border, 16 at
        // the center and 4 at the right border.
        candidates.add(createVerticalSegment((byte) 8, neighborX, verticalCenterSourceY,
            verticalCenterSourceMinY, verticalCenterSourceMaxY));
        candidates.add(createVerticalSegment((byte) 16, neighborCenterX, verticalCenterSourceY,
            verticalCenterSourceMinY, verticalCenterSourceMaxY));
        candidates.add(createVerticalSegment((byte) 4, neighborX + neighborWidth, verticalCenterSourceY,
            verticalCenterSourceMinY, verticalCenterSourceMaxY));

        // horizontal lines at the top border, center and bottom border
        double horizontalCenterSourceX = neighborCenterX;
        double horizontalCenterTargetX = sourceCenterX;

        // Likewise the top line uses type 2, the center line type 16 and the bottom line type 1,
        // each spanning from the neighbor's center x to the dragged label's center x.
        double horizontalCenterMinSourceX =
            Math.min(horizontalCenterSourceX, horizontalCenterTargetX);
        double horizontalCenterMaxSourceX =
            Math.max(horizontalCenterSourceX, horizontalCenterTargetX);
        // top line
        candidates.add(createHorizontalSegment((byte) 2, horizontalCenterSourceX, neighborY,
            horizontalCenterMinSourceX, horizontalCenterMaxSourceX));
        // center line
        candidates.add(createHorizontalSegment((byte) 16, horizontalCenterSourceX, neighborCenterY,
            horizontalCenterMinSourceX, horizontalCenterMaxSourceX));
        // bottom line
        candidates.add(createHorizontalSegment((byte) 1, horizontalCenterSourceX,
            neighborY + neighborHeight,
            horizontalCenterMinSourceX, horizontalCenterMaxSourceX));
      }
    }
    return candidates;
  }


  /**
   * Creates a horizontal segment with the given properties.
   */
  private static SnapLine createHorizontalSegment(byte snapType, double x, double y, double start, double end) {
    // Orientation 0 marks a horizontal line, which addOverlapAdjustments compares by y.
    return createSegment((byte) 0, snapType, x, y, start, end);
  }


  /**
   * Creates a vertical segment with the given properties.
   */
  private static SnapLine createVerticalSegment(byte snapType, double x, double y, double start, double end) {
    // Orientation 1 marks a vertical line, which addOverlapAdjustments compares by x.
    return createSegment((byte) 1, snapType, x, y, start, end);
  }


  private static SnapLine createSegment(byte orientation, byte snapType, double x, double y,
                                     double start, double end) {
    // The point fixes the line's coordinate on the axis being compared, while start and end bound
    // its span along the other axis.
    return new SnapLine(orientation, snapType, new c.geom.Point(x, y), start, end, null, 1.0);
  }


  private boolean intersectsView(c.geom.OrientedRect rect) {
    Rectangle2D viewRect = getView().getVisibleArea();
    // Converts the view's visible area into the geometry library's rectangle type so it can be
    // tested against an oriented box.
    return c.geom.OrientedRect.intersects(rect, new c.geom.Rect(viewRect.getX(),
        viewRect.getY(), viewRect.getWidth(), viewRect.getHeight()), 0.0d);
  }


  /**
   * Gets the distance used when starting from a node label.
   * @return the spacing
   */
  public double getSpacing() {
    return spacing;
  }


  /**
   * Sets the distance used when starting from a node label.
   * @param v the spacing
   */
  public void setSpacing(double v) {
    // The value is not checked; it takes effect at the next beginFromEdge.
    spacing = v;
  }


  /**
   * Gets the distance used when starting from an item label.
   * @return the margin
   */
  public double getMargin() {
    return margin;
  }


  /**
   * Sets the distance used when starting from an item label.
   * @param v  the margin
   */
  public void setMargin(double v) {
    // The value is not checked; it takes effect at the next begin.
    margin = v;
  }
}
