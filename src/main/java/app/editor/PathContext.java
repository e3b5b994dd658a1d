/*
 * The context an edge path is painted or hit-tested in (PathPainter, EdgePainter, EdgeHitTest).
 */
package app.editor;

public interface PathContext {
}
