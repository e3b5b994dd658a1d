/*
 * Drags items from its own DragSource and keeps the item being dragged; a DragEndListener on the
 * source clears it when a drag ends.
 */
package app.editor;

import java.awt.dnd.DragSource;

class DragController {
	final DragSource dragSource = new DragSource();

	private Object dragged;

	DragController() {
		dragSource.addDragSourceListener(new DragEndListener(this));
	}

	Object getDragged() {
		return dragged;
	}

	static void setDragged(final DragController controller, final Object item) {
		controller.dragged = item;
	}
}
