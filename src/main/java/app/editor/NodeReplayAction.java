/*
 * A replay action that records nodes of its origin graph.
 */
package app.editor;

import c.graph.Graph;
import c.graph.NodeList;

abstract class NodeReplayAction extends ReplayAction {
	NodeList nodes;

	NodeReplayAction(Graph origin) {
		this(origin, new NodeList());
	}

	NodeReplayAction(Graph origin, NodeList nodes) {
		super(origin);
		this.nodes = nodes;
	}
}
