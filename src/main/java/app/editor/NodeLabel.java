/*
 * A label of a NodeFigure (attached with NodeFigure.addLabel): its box, its axis-parallel bounds,
 * its label model and its own distance to the node, which a PerLabelDistanceModel uses.
 */
package app.editor;

public class NodeLabel extends ItemLabel {
	NodeFigure node;
	private final c.layout.LabelModel labelModel;
	private double distance;

	public NodeLabel(c.layout.LabelModel labelModel, c.geom.OrientedRect box) {
		this.labelModel = labelModel;
		setOrientedBox(box);
	}

	public NodeFigure getNode() {
		return node;
	}

	public c.layout.LabelModel getLabelModel() {
		return labelModel;
	}

	public double getDistance() {
		return distance;
	}

	public void setDistance(double distance) {
		this.distance = distance;
	}

	public c.geom.Rect getBox() {
		c.geom.OrientedRect box = getOrientedBox();
		c.geom.Point center = box.getCenter();
		return new c.geom.Rect(center.getX() - box.getWidth() * 0.5, center.getY() - box.getHeight() * 0.5,
			box.getWidth(), box.getHeight());
	}
}
