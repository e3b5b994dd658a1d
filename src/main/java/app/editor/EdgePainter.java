/*
 * Painting callbacks that draw the outline and the fill of a path on a canvas, with optional
 * highlighting.
 */
package app.editor;

import java.awt.Graphics2D;
import java.awt.geom.GeneralPath;

public interface EdgePainter {
	public abstract void drawOutline(DiagramCanvas canvas, PathContext ps, GeneralPath gp,
			Graphics2D g2d, boolean hilite);

	public abstract void drawFill(DiagramCanvas canvas, PathContext ps, GeneralPath gp,
			Graphics2D g2d, boolean hilite);
}
