/*
 * Runs four small helpers and checks their effect: CanvasVisibility hides a canvas and shows it
 * according to the flag it was given, ClosingTask disposes its window, PrintTask hands its page
 * format to the target, and the drag source listener clears the dragged item.
 */
package app.editor;

import static org.junit.Assert.*;

import java.awt.print.PageFormat;
import org.junit.Test;

public class OwnerHelpersTest {
    @Test
    public void canvasVisibilityHidesAndRestoresGiven() {
        DiagramCanvas c = new DiagramCanvas();
        new CanvasVisibility(c, true).hide();
        assertFalse(c.isVisible());
        new CanvasVisibility(c, true).show();
        assertTrue(c.isVisible());
        // show applies the given flag, so false keeps the canvas hidden.
        new CanvasVisibility(c, false).show();
        assertFalse(c.isVisible());
    }

    @Test
    public void closingTaskDisposesWindow() {
        EditorWindow w = new EditorWindow();
        w.pack();
        assertTrue(w.isDisplayable());
        new ClosingTask(w).run();
        assertFalse(w.isDisplayable());
    }

    @Test
    public void printTaskSetsTargetFormat() {
        PrintTarget t = new PrintTarget();
        PageFormat pf = new PageFormat();
        new PrintTask(new PrintSetup(t), pf).run();
        assertSame(pf, t.getPageFormat());
    }

    @Test
    public void dragEndClearsDragged() {
        DragController d = new DragController();
        DragController.setDragged(d, "item");
        // The listener is called with a null event and clears the item anyway.
        d.dragSource.getDragSourceListeners()[0].dragDropEnd(null);
        assertNull(d.getDragged());
    }
}
