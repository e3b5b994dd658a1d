/*
 * Adds a routing cost when a path leaves the source node's start cells through a border segment
 * that reaches into the corner margin of that node. prepare must run first: it reads the margin
 * and penalty from the configuration and sets the flags that computeCost and addCandidates check.
 * When the target node is big enough, prepare also adds this object to the request's corner edge
 * providers, and finish removes it again. reset clears the cached target bounds.
 */
package chart.cluster;

import java.util.Iterator;
import java.util.List;

import chart.geom.Rectangle;
import chart.routing.Direction;

/**
 * Penalizes path segments that leave or enter a node closer to its corners
 * than the minimum node corner distance.
 */
class NodeCornerPenalty extends CostFunction implements CornerEdgeProvider {
    /**
     * Tolerance so that a segment ending exactly on a margin boundary is not punished because of
     * floating-point rounding.
     */
    private static final double EPSILON = 1e-6;
    
    private double margin;
    /**
     * Cost returned by computeCost on a violation; a value of zero or less leaves both flags
     * false.
     */
    private double penalty;
    
    // are paths leaving the start cells checked against the corners of the source node?
    private boolean active = false;
    // are the corners of the target node handled?
    private boolean penalized = false;
    
    private Rectangle shapeBox;
    /**
     * Example for a box with x=0, width=100 and margin 10: topBound is 10 and bottomBound is 90,
     * while leftBound and rightBound come from the Y extent in the same way.
     */
    private double leftBound, rightBound, topBound, bottomBound;
    
    /**
     * Both flags are cleared on every call, so no state from an earlier route carries over.
     */
    protected void prepare(RouteRequest route) {
        super.prepare(route);
        margin = route.getConfiguration().getMinimumNodeCornerDistance();
        penalty = route.getConfiguration().getPenaltySettings().getMinimumNodeCornerDistancePenalty();
        penalized = false;
        active = false;
        // get out early if no penalty or margin
        if (penalty > 0 && margin > 0) {
            if (route.getEndpoints().hasSourceNode()) active = true;
            if (route.getEndpoints().hasTargetNode()) {
                // we handle the corner spots on this node: init temp data
                shapeBox = route.getEndpoints().getTargetNode().getBounds();
                // only a shape with room beside its corners gets additional segments
                if (shapeBox.getWidth() > 2*margin || shapeBox.getHeight() > 2*margin) {
                    // finish removes this provider only when penalized is true, so the flag and
                    // the registration must always be set together.
                    route.getCornerEdgeProviders().add(this);
                    leftBound = shapeBox.getY()+margin;
                    rightBound = shapeBox.getY()+shapeBox.getHeight()-margin;
                    topBound = shapeBox.getX()+margin;
                    bottomBound = shapeBox.getX()+shapeBox.getWidth()-margin;
                    penalized = true;
                }
            }
        }
    }
    
    protected void finish(RouteRequest route) {
        super.finish(route);
        if (penalized) route.getCornerEdgeProviders().remove(this);
    }
    
    /**
     * Removes this object from the current request's providers when penalized is still set from an
     * earlier prepare.
     */
    protected void onAttach(RoutingSession session) {
        super.onAttach(session);
        if (penalized) getRequest().getCornerEdgeProviders().remove(this);
    }
    
    protected void reset() {
        super.reset();
        shapeBox = null;
    }
    
    protected double computeCost(CellEntry n) {
        if (!active) return 0;
        
        // Entries still inside a start cell, and entries without a predecessor, cost nothing.
        if (getRequest().isStartCell(n.getCell())) return 0;
        if (n.getPredecessor() == null) return 0;
        // we leave one of the start cells
        if (getRequest().isStartCell(n.getPredecessor().getCell())) {
            // This local box shadows the field and holds the source node's bounds, not the
            // target's.
            Rectangle shapeBox = getRequest().getEndpoints().getSourceNode().getBounds();
            Segment side = n.getEnterSegment();
            // the shape is too small to have room beside its corners -> nothing is punished here
            if (shapeBox.getWidth() <= 2*margin && shapeBox.getHeight() <= 2*margin)
                return 0;
            // Edges that belong to an edge group are never penalized.
            if (getRoutingData().getEdgeGroups().contains(getRequest().getEdge())) return 0;
            // get bounds from the border by the margin
            double start, end;
            // A vertical side is checked against the Y extent and a horizontal side against the X
            // extent. Example: y=0, height=100, margin 10 and a vertical side from 5 to 40 give
            // start=10; 5+EPSILON is below 10, so the penalty applies.
            if (side.isVertical()) {
                start = shapeBox.getY()+margin;
                end = shapeBox.getY()+shapeBox.getHeight()-margin;
            } else {
                start = shapeBox.getX()+margin;
                end = shapeBox.getX()+shapeBox.getWidth()-margin;
            }
            // the segment reaches into the margin at a corner -> punish
            if (side.getMin()+EPSILON < start || side.getMax()-EPSILON > end)
                return penalty;
        }
        
        return 0;
    }
    
    protected void addCandidates(List candidates) {
        if (!active) return;

        RouteRequest route = getRequest();
        // Grouped edges get no candidates, matching the exemption in computeCost.
        if (getRoutingData().getEdgeGroups().contains(route.getEdge())) return;
        Rectangle shape = route.getEndpoints().getSourceNode().getBounds();
        
        // add candidates from the start cells to their neighbors, restricted to the borders away from the corners
        for (int i = 0, n = route.getStartCellCount(); i < n; ++i) {
            PartitionCell p = route.getStartCell(i);
            CellEntry np = new CellEntry(p);
            // temp vars
            Segment r;
            PartitionCell sp;
            Direction side;
            
            // Walks the partition neighbours of each start cell; neighbours that are also start
            // cells are skipped.
            for (Iterator si = getRoutingData().getDecomposition().getPartition().getNeighbors(p).iterator(); si.hasNext(); ) {
                sp = (PartitionCell) si.next();
                // skip the other start cells
                if (route.isStartCell(sp)) continue;
                r = CellGeometry.getCommonBorder(p, sp);
                if (r.isVertical()) {
                    // the shape must have room beside its corners
                    if (shape.getHeight() > 2*margin) {
                        // Clips the shared border to the shape's Y range inset by the margin.
                        // Example: a border from 0 to 50, with y=0, height=100 and margin 10,
                        // gives the range 10 to 50.
                        double area_start = Math.max(r.getMin(), shape.getY()+margin);
                        double area_end = Math.min(r.getMax(), shape.getY()+shape.getHeight()-margin);
                        // no overlap? -> continue
                        if (area_start < area_end) {
                            // store the part of the border away from the corners as candidate
                            r = new Segment(
                                area_start, area_end, r.getCoordinate(), true);
                            side = CellGeometry.getDirection(np, sp);
                        }
                    }
                }
            }
        }
    }
}
