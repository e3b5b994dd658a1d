/*
 * A pair of doubles, x and y, such as a per-axis scale (MoveAnimation) or an offset.
 */
package app.skiplist;

import java.awt.geom.Point2D;

public class Vector2D extends Point2D.Double {
    public Vector2D(double x, double y) {
        super(x, y);
    }
}
