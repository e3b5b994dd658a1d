/*
 * The edge that configurations, path painters and colour animations work on; it carries the colour
 * the edge is drawn in.
 */
package app.editor;

import java.awt.Color;

public class EdgeRealizer {
	private Color color = Color.BLACK;

	public Color getColor() {
		return color;
	}

	public void setColor(final Color color) {
		this.color = color;
	}
}
