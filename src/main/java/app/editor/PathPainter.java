/*
 * Paints an edge's path onto a graphics context, given whether the edge is selected.
 */
package app.editor;

import java.awt.Graphics2D;
import java.awt.geom.GeneralPath;

public interface PathPainter {
	void paintPath(final EdgeRealizer ev, final PathContext context, final GeneralPath path,
			final Graphics2D gfx, final boolean selected);
}
