/*
 * A shape that reports its current bounds; ShapeCenter asks for them on every query.
 */
package app.editor;

import java.awt.geom.Rectangle2D;

public interface BoundedShape {
	Rectangle2D getBounds();
}
