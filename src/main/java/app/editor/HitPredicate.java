package app.editor;

/**
 * Shape hit test decision interface.
 */
public interface HitPredicate {

    /**
     * Returns <code>true</code> if (<code>x</code>, <code>y</code>) hits the shape.
     *
     * @param shape the shape to be tested
     * @param x     x location
     * @param y     y location
     */
    public boolean isHit(DiagramShape shape, double x, double y);

}
