/*
 * Component key of a port configuration: NodePortConfigRegistry files and finds components by this class.
 */
package app.editor;

public interface XQ {
}
