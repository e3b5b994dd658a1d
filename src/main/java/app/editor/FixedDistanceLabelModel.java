/*
 * A label model that keeps one distance between each label and its node.
 */
package app.editor;

public class FixedDistanceLabelModel implements c.layout.LabelModel {
	private final double distance;

	public FixedDistanceLabelModel(double distance) {
		this.distance = distance;
	}

	public double getDistance() {
		return distance;
	}
}
