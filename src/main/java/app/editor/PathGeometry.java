/*
 * The geometry of an item's path, as PathFactory builds it from path data and back.
 */
package app.editor;

public interface PathGeometry {
}
