/*
 * A diagram item whose path geometry PathFactory turns back into path data.
 */
package app.editor;

public interface DiagramItem {
}
