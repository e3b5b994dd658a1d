/*
 * The outline an animation keeps to within its area, e.g. the area itself or an ellipse in it,
 * given in the area's coordinates.
 */
package app.editor;

import java.awt.Rectangle;
import java.awt.Shape;

interface AnimationShape {
	Shape outline(Rectangle area);
}
