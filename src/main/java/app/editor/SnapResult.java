/*
 * One snap candidate: its weight (higher wins), the line, whether it sets x or y, and the
 * coordinate it sets.
 */
package app.editor;

class SnapResult {
	final double weight;
	final SnapLine line;
	final boolean isX;
	final double coord;

	private SnapResult(double weight, SnapLine line, boolean isX, double coord) {
		this.weight = weight;
		this.line = line;
		this.isX = isX;
		this.coord = coord;
	}

	static SnapResult create(double weight, SnapLine line, boolean isX, double coord) {
		return new SnapResult(weight, line, isX, coord);
	}
}
