/*
 * Receives the GraphEvents a c.graph.Graph fires for each of its changes.
 */
package c.base;

public interface GraphListener {
	void onGraphEvent(GraphEvent e);
}
