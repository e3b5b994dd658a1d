/*
 * Clears the drag controller's dragged item whenever a drag operation ends, whether or not the
 * drop succeeded.
 */
package app.editor;

import java.awt.dnd.DragSourceAdapter;
import java.awt.dnd.DragSourceDropEvent;

class DragEndListener extends DragSourceAdapter {

    private final DragController owner;

    DragEndListener(DragController owner) {
        this.owner = owner;
    }

    public void dragDropEnd(DragSourceDropEvent dsde) {
        DragController.setDragged(owner, null);
    }

}
