/*
 * The zoom box shows the canvas zoom times 100 with one decimal and a percent sign: 2.01 gives
 * 201.0% and 0.05 gives 5.0%.
 */
package app.editor;

import static org.junit.Assert.*;

import org.junit.Test;

public class ZoomLabelUpdaterTest {
    @Test
    public void zoomBoxShowsPercentage() {
        GraphCanvas canvas = new GraphCanvas();
        ZoomControl control = new ZoomControl(canvas);
        canvas.setZoom(2.01);
        assertEquals("201.0%", ZoomControl.getZoomBox(control).getSelectedItem());
        canvas.setZoom(0.05);
        assertEquals("5.0%", ZoomControl.getZoomBox(control).getSelectedItem());
    }
}
