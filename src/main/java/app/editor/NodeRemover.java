/*
 * Replays recorded nodes, and the edges among them, into a target graph. Counterparts that were
 * removed from their graph are reinserted. Elements that have no counterpart, or whose counterpart
 * sits in another graph, are handed to an ElementTransfer that copies them from origin into the
 * layout.
 */
package app.editor;

import c.geom.LayoutData;
import c.graph.Edge;
import c.graph.EdgeCursor;
import c.graph.EdgeList;
import c.graph.Graph;
import c.graph.Node;
import c.graph.NodeCursor;
import c.graph.NodeList;
import java.util.HashSet;
import java.util.Set;

final class NodeRemover extends NodeReplayAction {

    private final GraphStateManager owner;

    NodeRemover(GraphStateManager owner, Graph layout) {
        super(layout);
        this.owner = owner;
    }

    NodeRemover(GraphStateManager owner, Graph layout, NodeList allowed_nodes) {
        super(layout, allowed_nodes);
        this.owner = owner;
    }

    public void apply(Graph layout) {
        applyRule(layout, null);
    }

    public ReplayAction fork(Graph layout) {
        NodeRemover copycat = new NodeRemover(owner, layout);
        applyRule(layout, copycat);
        return copycat;
    }

    /**
     * Nodes must be handled before edges, because an edge counterpart is reinserted only when both
     * of its endpoints are already in the layout. A node whose counterpart is already in the
     * layout is left as it is.
     */
    private void applyRule(Graph layout, NodeRemover target) {
        Set recorded_nodes = new HashSet();
        NodeList preserved_nodes = new NodeList();
        for (NodeCursor ni = nodes.nodes(); ni.isValid(); ni.next()) {
            Node node = ni.node();
            recorded_nodes.add(node);
            Node fork = GraphStateManager.mapNode(owner, origin, node, layout);
            if (fork == null) { // no counterpart in the layout
                preserved_nodes.add(node);
            } else if (fork.getGraph() == null) { // counterpart is not in any graph
                layout.reInsertNode(fork);
            } else if (fork.getGraph() != layout) { // counterpart belongs to another graph
                preserved_nodes.add(node);
            }
        }
        Set seen_edges = new HashSet();
        EdgeList preserved_edges = new EdgeList();
        // An edge qualifies only if its opposite end is also recorded. seen_edges makes sure
        // each such edge is seen once, though it turns up from both ends.
        for (NodeCursor ni = nodes.nodes(); ni.isValid(); ni.next()) {
            for (EdgeCursor ei = ni.node().edges();
                ei.isValid();
                ei.next()) {
                Edge edge = ei.edge();
                // each edge between two recorded nodes is handled only once
                if (!seen_edges.contains(edge)
                    && recorded_nodes.contains(edge.opposite(ni.node()))) {
                    seen_edges.add(edge);
                    Edge fork = GraphStateManager.mapEdge(owner, origin, edge, layout);
                    if (fork == null) {
                        preserved_edges.add(edge);
                    } else if (fork.getGraph() == null) {
                        Node from = fork.source();
                        Node to = fork.target();
                        // A removed edge is reinserted only if both ends are now in the layout.
                        // Otherwise it is preserved and copied by the transfer.
                        if (from == null || from.getGraph() != layout
                            || to == null || to.getGraph() != layout) {
                            preserved_edges.add(edge);
                        } else {
                            layout.reInsertEdge(fork);
                        }
                    } else if (fork.getGraph() != layout) {
                        preserved_edges.add(edge);
                    }
                }
            }
        }
        // When forking, the copy's node list goes to the transfer as a destination. A plain apply
        // passes null there.
        LayoutData layoutData = GraphStateManager.getLayoutData(owner, layout);
        ElementFactory factory = GraphStateManager.getElementFactory(owner, layout);
        new ElementTransfer(owner, layoutData, factory)
            .transfer(origin, preserved_nodes.nodes(), preserved_edges.edges(), layout,
                target != null ? target.nodes : null, null);

    }

}
