/*
 * The path calculator every edge configuration starts with (RouteRegistry's default and
 * createHandlers).
 */
package app.editor;

class DefaultPathCalculator implements PathCalculator {
}
