/*
 * A guide line for snapping: orientation 1 is vertical (compared by x), 0 horizontal (compared by
 * y). The position fixes the compared coordinate, and start and end bound the span on the other
 * axis. The snap type says which point of the dragged box meets the line: 16 its center, 4 or 8
 * its right or left side, 1 or 2 its bottom or top side.
 */
package app.editor;

class SnapLine {
	private final byte orientation;
	private final byte snapType;
	private final c.geom.Point position;
	final double start;
	final double end;
	final Object tag;
	final double weight;

	SnapLine(byte orientation, byte snapType, c.geom.Point position, double start, double end, Object tag,
		double weight) {
		this.orientation = orientation;
		this.snapType = snapType;
		this.position = position;
		this.start = start;
		this.end = end;
		this.tag = tag;
		this.weight = weight;
	}

	byte getOrientation() {
		return orientation;
	}

	byte getSnapType() {
		return snapType;
	}

	c.geom.Point getPosition() {
		return position;
	}
}
