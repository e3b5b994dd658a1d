/*
 * Handler key of a node realizer configuration: ConfigRegistry files and finds handlers by this class.
 */
package app.editor;

public interface BoundsCalculator {
}
