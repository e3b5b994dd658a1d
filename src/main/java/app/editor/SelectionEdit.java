/*
 * Swaps a node list between its current graph and a stored graph, so one method serves as both
 * undo and redo.
 */
package app.editor;

import c.graph.Graph;
import c.graph.NodeList;

class SelectionEdit extends UndoableChange {

    NodeList nodes;
    Graph graph;

    SelectionEdit(Graph graph, NodeList nodes) {
        this.graph = graph;
        this.nodes = nodes;
    }

    public void undo() {
        if (nodes.size() > 0){
            Graph parentgraph = nodes.firstNode().getGraph();
            parentgraph.moveNodes(nodes, graph);
            // The graph the nodes just left is kept, so the next call moves them back. An empty
            // list does nothing.
            graph = parentgraph;
        }
    }

    public void redo() {
        undo();
    }

}
