/*
 * Location that gives the center of a shape's bounds. The bounds are asked for on every call, not
 * cached.
 */
package app.editor;

import c.geom.Location;

final class ShapeCenter implements Location {

    private final BoundedShape shape;

    ShapeCenter(BoundedShape shape) {
        this.shape = shape;
    }

    public double getCenterX() {
        return shape.getBounds().getCenterX();
    }

    public double getCenterY() {
        return shape.getBounds().getCenterY();
    }

}
