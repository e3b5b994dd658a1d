/*
 * Tests three animations: a color change, a per-axis move and a fade. Each test drives them with
 * start, step and stop on the Swing event thread. A shared observer records every start and finish
 * notification, and its latch lets a test wait for a run that ends by itself.
 */
package app.editor;

import static org.junit.Assert.*;

import app.skiplist.Vector2D;
import java.awt.*;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import javax.swing.SwingUtilities;
import org.junit.Test;

public class AnimationTest {
    final List told = new ArrayList();
    final CountDownLatch done = new CountDownLatch(1);
    /**
     * Adds the animated object to told on both start and finish, so one complete run adds two
     * entries.
     */
    final AnimationObserver observer = new AnimationObserver() {
        public void animationStarted(Object o) { told.add(o); }
        public void animationFinished(Object o) { told.add(o); done.countDown(); }
    };

    @Test
    public void colorRunStopsByItselfOnTarget() throws Exception {
        EdgeRealizer edge = new EdgeRealizer();
        edge.setColor(Color.RED);
        // the easing never reaches 1, so only stop sets the exact target
        ColorAnimation a = new ColorAnimation(edge, Color.BLUE, t -> t * 0.9, 150, observer);
        a.start();
        assertTrue(done.await(5, TimeUnit.SECONDS));
        // Waits for the Swing event queue to run everything posted before this call, so the
        // assertions below see the finished state.
        SwingUtilities.invokeAndWait(() -> {});
        assertEquals(List.of(edge, edge), told);
        assertEquals(Color.BLUE, edge.getColor());
        a.restoreColor();
        assertEquals(Color.RED, edge.getColor());
        SwingUtilities.invokeAndWait(() -> {
            a.start();
            a.step(0.5);
            // Halfway from red (255,0,0) to blue (0,0,255) each channel is 127.5, which the
            // assertion expects as 128.
            assertEquals(new Color(128, 0, 128), edge.getColor());
            a.stop();
        });
    }

    @Test
    public void moveScalesSizePerAxis() throws Exception {
        NodeRealizer node = new NodeRealizer();
        node.setSize(50, 20);
        MoveAnimation m = new MoveAnimation(node, new Vector2D(2, 0.5), t -> t, 300, null);
        SwingUtilities.invokeAndWait(() -> {
            m.start();
            m.step(0.25);
            m.stop();
        });
        // Width 50 heads for 100 (scale 2), so at t 0.25 it is 50 + 50 × 0.25 = 62.5; height 20
        // heads for 10, giving 17.5.
        assertEquals(62.5, node.getWidth(), 1e-9);
        assertEquals(17.5, node.getHeight(), 1e-9);
    }

    @Test
    public void fadeShowsSnapshotUntilStop() throws Exception {
        CanvasComponent c = new CanvasComponent() {
            protected void paintComponent(Graphics g) {
                g.setColor(Color.RED);
                g.fillRect(0, 0, getWidth(), getHeight());
            }
        };
        c.setBounds(20, 20, 20, 20);
        List<Rectangle> repaints = new ArrayList<>();
        DrawableHost host = new DrawableHost() {
            public void repaint(long tm, int x, int y, int w, int h) { repaints.add(new Rectangle(x, y, w, h)); }
        };
        host.setSize(60, 60);
        FadeAnimation f = new FadeAnimation(c, host, false, t -> t, 300, observer, r -> r);
        SwingUtilities.invokeAndWait(() -> {
            f.start();
            repaints.clear();
            f.step(0);
            // The component at 20..40 yields one repaint of 10..50.
            assertEquals(List.of(new Rectangle(10, 10, 40, 40)), repaints);
            assertEquals(Color.RED.getRGB(), pixel(host, 30));
            // Pixel 15 lies outside the component, so it stays fully transparent.
            assertEquals(0, pixel(host, 15));
            f.stop();
            assertEquals(0, pixel(host, 30));
        });
        assertEquals(2, told.size());
    }

    /**
     * Paints the host into a 60×60 ARGB image and reads the pixel at (xy, xy).
     */
    static int pixel(Component host, int xy) {
        BufferedImage img = new BufferedImage(60, 60, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        host.paint(g);
        g.dispose();
        return img.getRGB(xy, xy);
    }
}
