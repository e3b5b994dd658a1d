/*
 * The bend handler every edge configuration starts with (RouteRegistry's default and createHandlers).
 */
package app.editor;

class DefaultBendHandler implements BendHandler {
}
