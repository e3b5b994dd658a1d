/*
 * Something painted over a component's content, such as a fading snapshot or the overview's
 * translucent rectangle; getBounds is the area it covers.
 */
package app.editor;

import java.awt.Graphics2D;
import java.awt.Rectangle;

interface Drawable {
	void paint(Graphics2D gfx);

	Rectangle getBounds();
}
