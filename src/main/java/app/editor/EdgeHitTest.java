package app.editor;

import java.awt.geom.GeneralPath;

/**
 * Hit test interface to provide an edge segment hit test, and expose the hit
 * segment index.
 */
public interface EdgeHitTest {

    /**
     * Returns <code>true</code> if (<code>x</code>, <code>y</code>) hits the shape.
     *
     * @param shape  the path to be tested
     * @param x      x location
     * @param y      y location
     */
    public boolean isInside(DiagramCanvas canvas, PathContext ps, GeneralPath shape, double x, double y);

    /**
     * Returns the index of the hit segment.
     */
    public int findIndex(DiagramCanvas canvas, PathContext ps, GeneralPath shape, double x, double y);

}
