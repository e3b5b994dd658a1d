/*
 * A component placed on a canvas; its bounds are in its parent's coordinates, which is the space
 * FadeAnimation grows them in and Snapshots paints it from.
 */
package app.editor;

import javax.swing.JComponent;

class CanvasComponent extends JComponent {
}
