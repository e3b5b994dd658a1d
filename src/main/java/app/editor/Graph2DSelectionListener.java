/*
 * Told of each change of a Graph2D's selection.
 */
package app.editor;

public interface Graph2DSelectionListener {
	void onGraph2DSelectionEvent(Graph2DSelectionEvent event);
}
