/*
 * The item whose state a StateSerializer writes and reads, and whose label a ControllerResolver finds.
 */
package app.editor;

public interface ItemContext {
}
