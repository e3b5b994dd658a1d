/*
 * Extension handler key of a node realizer configuration: ConfigRegistry files and finds the
 * extension handler by this class.
 */
package app.editor.extension;

public interface ExtensionHandler {
}
