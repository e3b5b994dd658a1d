/*
 * A pair of doubles, x and y, such as a per-axis scale (MoveAnimation) or an offset.
 */
package app.skiplist;

public class Vector2D {
    private final double x;
    private final double y;

    public Vector2D(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }
}
