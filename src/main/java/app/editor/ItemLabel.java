/*
 * A label attached to a graph item, as ControllerResolver hands it out.
 */
package app.editor;

public class ItemLabel {
}
