/*
 * A drawn shape, as HitPredicate tests it and PathFactory turns path data into its geometry.
 */
package app.editor;

public interface DiagramShape {
}
