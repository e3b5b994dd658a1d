/*
 * Replays recorded edges into a target graph, giving each recorded edge's counterpart the
 * counterparts of its original endpoints. An edge whose endpoint has no counterpart is removed.
 * fork also records the reconnected edges in a new relinker for that graph.
 */
package app.editor;

import c.graph.Edge;
import c.graph.EdgeCursor;
import c.graph.Graph;
import c.graph.Node;

final class EdgeRelinker extends EdgeReplayAction {

    private final GraphStateManager owner;

    EdgeRelinker(GraphStateManager owner, Graph layout) {
        super(layout);
        this.owner = owner;
    }

    EdgeRelinker(GraphStateManager owner, Graph layout, Edge edge) {
        super(layout, edge);
        this.owner = owner;
    }

    public void apply(Graph layout) {
        applyRule(layout, null);
    }

    public ReplayAction fork(Graph layout) {
        EdgeRelinker copycat = new EdgeRelinker(owner, layout);
        applyRule(layout, copycat);
        return copycat;
    }

    /**
     * With a null target this only edits the layout. When target is set, only edges that were kept
     * and reconnected are added to it, so removed edges drop out of the copy. Edges without a
     * counterpart are skipped.
     */
    private void applyRule(Graph layout, EdgeRelinker target) {
        for (EdgeCursor ei = edges.edges(); ei.isValid(); ei.next()) {
            Edge de = ei.edge();
            Edge fork = GraphStateManager.mapEdge(owner, origin, de, layout);
            if (fork != null) {
                Node from = GraphStateManager.resolveNode(owner, origin, de.source(), layout);
                Node to = GraphStateManager.resolveNode(owner, origin, de.target(), layout);
                if (from == null || to == null) {
                    layout.removeEdge(fork);
                } else {
                    layout.changeEdge(fork, from, to);
                    if (target != null) {
                        target.addEdge(fork);
                    }
                }
            }
        }
    }

}
