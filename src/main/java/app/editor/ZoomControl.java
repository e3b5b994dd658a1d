/*
 * The zoom combo box of a canvas: an editable box that shows the canvas zoom as a percentage,
 * kept up to date by a ZoomLabelUpdater on the canvas's "Zoom" property.
 */
package app.editor;

import javax.swing.JComboBox;

class ZoomControl {
	private final JComboBox zoomBox = new JComboBox();

	ZoomControl(final GraphCanvas canvas) {
		zoomBox.setEditable(true);
		canvas.addPropertyChangeListener("Zoom", new ZoomLabelUpdater(this));
	}

	static JComboBox getZoomBox(final ZoomControl control) {
		return control.zoomBox;
	}
}
