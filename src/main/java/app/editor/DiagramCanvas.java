/*
 * A graph canvas that can be hidden and shown again, and the canvas that path painters draw on.
 */
package app.editor;

public class DiagramCanvas extends GraphCanvas {
	public void setVisibility(final boolean visible) {
		setVisible(visible);
	}
}
