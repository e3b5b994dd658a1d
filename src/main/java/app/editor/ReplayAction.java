/*
 * A record of elements of an origin graph that can be replayed into a layout graph: apply
 * replays it, fork replays it and returns a new action recording what it put into that graph.
 */
package app.editor;

import c.graph.Graph;

abstract class ReplayAction {
	Graph origin;

	ReplayAction(Graph origin) {
		this.origin = origin;
	}

	public abstract void apply(Graph layout);

	public abstract ReplayAction fork(Graph layout);
}
