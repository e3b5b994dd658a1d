/*
 * An object whose property changed: the source of an OwnedPropertyChangeEvent.
 */
package app.editor;

public interface PropertyOwner {
}
