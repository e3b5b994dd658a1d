/*
 * A label attached to a graph item, as ControllerResolver hands it out, with the box it takes up.
 */
package app.editor;

public class ItemLabel {
	private c.geom.OrientedRect orientedBox;

	public c.geom.OrientedRect getOrientedBox() {
		return orientedBox;
	}

	public void setOrientedBox(final c.geom.OrientedRect orientedBox) {
		this.orientedBox = orientedBox;
	}
}
