/*
 * Component key of an edge configuration: RouteRegistry files and finds components by this class.
 */
package app.editor;

public interface Z0 {
}
