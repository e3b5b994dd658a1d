/*
 * A component that paints the drawables added to it, in the order added, until they are removed.
 */
package app.editor;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import javax.swing.JComponent;

class DrawableHost extends JComponent {
	private final List drawables = new ArrayList();

	void addDrawable(final Drawable d) {
		drawables.add(d);
		repaint(d.getBounds());
	}

	void removeDrawable(final Drawable d) {
		drawables.remove(d);
		repaint(d.getBounds());
	}

	protected void paintComponent(final Graphics g) {
		for (Iterator it = drawables.iterator(); it.hasNext();) {
			((Drawable) it.next()).paint((Graphics2D) g);
		}
	}
}
