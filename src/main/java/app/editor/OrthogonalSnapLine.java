/*
 * A snap line through a point, met by the center of the dragged box (snap type 16).
 */
package app.editor;

class OrthogonalSnapLine extends SnapLine {
	OrthogonalSnapLine(byte orientation, c.geom.Point through, double from, double to) {
		super(orientation, (byte) 16, through, from, to, null, 1.0);
	}
}
