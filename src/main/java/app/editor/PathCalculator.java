/*
 * Path calculator key of an edge configuration, one of the two components RouteRegistry requires.
 */
package app.editor;

public interface PathCalculator {
}
