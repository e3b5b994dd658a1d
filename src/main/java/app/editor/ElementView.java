/*
 * The view a GraphElementProvider hands out.
 */
package app.editor;

public interface ElementView {
}
