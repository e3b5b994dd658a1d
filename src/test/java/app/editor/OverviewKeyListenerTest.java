/*
 * Overview drives its GraphCanvas from the keyboard only while the client property
 * Overview.AllowKeyboardNavigation is Boolean.TRUE, and paints the canvas's visible area as a
 * translucent band.
 */
package app.editor;

import static org.junit.Assert.*;

import java.awt.event.KeyEvent;
import org.junit.Test;

public class OverviewKeyListenerTest {
    @Test
    public void keysPanAndZoomOnlyWhenAllowed() {
        GraphCanvas view = new GraphCanvas();
        view.setSize(800, 400);
        view.setZoom(2);
        int[] repaints = {0};
        Overview ov = new Overview(view) {
            public void repaint(long tm, int x, int y, int w, int h) { repaints[0]++; }
        };
        press(ov, KeyEvent.VK_LEFT);
        // Navigation is off until the property is set, so the centre stays at 0.
        assertEquals(0, view.getCenter().getX(), 0);
        ov.putClientProperty("Overview.AllowKeyboardNavigation", Boolean.TRUE);
        press(ov, KeyEvent.VK_LEFT);
        press(ov, KeyEvent.VK_DOWN);
        // At zoom 2 the visible area is 800 / 2 = 400 wide and 400 / 2 = 200 high in world units;
        // each press moves by half of that, 200 left and 100 down.
        assertEquals(-200, view.getCenter().getX(), 1e-9);
        assertEquals(100, view.getCenter().getY(), 1e-9);
        int before = repaints[0];
        press(ov, KeyEvent.VK_ADD);
        // One zoom step multiplies by 1.25, so 2 becomes 2.5, and subtract divides back to 2.
        assertEquals(2.5, view.getZoom(), 1e-9);
        assertTrue(repaints[0] > before);
        press(ov, KeyEvent.VK_SUBTRACT);
        assertEquals(2, view.getZoom(), 1e-9);
        // The string "true" is not Boolean.TRUE, so keys are ignored again.
        ov.putClientProperty("Overview.AllowKeyboardNavigation", "true");
        press(ov, KeyEvent.VK_ADD);
        assertEquals(2, view.getZoom(), 1e-9);
    }

    @Test
    public void overviewPaintsShownAreaTranslucent() {
        GraphCanvas view = new GraphCanvas();
        view.setSize(20, 20);
        Overview ov = new Overview(view);
        ov.setSize(60, 60);
        // the view shows -10..10 around 0, which the overview draws at 20..40
        assertEquals(100, AnimationTest.pixel(ov, 30) >>> 24);
        assertEquals(0, AnimationTest.pixel(ov, 15));
    }

    static void press(Overview ov, int key) {
        ov.getKeyListeners()[0].keyPressed(new KeyEvent(ov, KeyEvent.KEY_PRESSED, 0, 0, key, KeyEvent.CHAR_UNDEFINED));
    }
}
