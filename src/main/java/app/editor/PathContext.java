/*
 * The context an edge path is painted or hit-tested in (PathPainter, ZN, ZV).
 */
package app.editor;

public interface PathContext {
}
