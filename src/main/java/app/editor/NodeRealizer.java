/*
 * The node that configurations, node properties and animations work on: a NodeFigure under the
 * name its realizer callers use.
 */
package app.editor;

public class NodeRealizer extends NodeFigure {
}
