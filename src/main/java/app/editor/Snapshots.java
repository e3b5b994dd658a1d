/*
 * Takes a picture of a component: capture paints the component into an image the size of the
 * area (in the component's parent's coordinates), clipped to the shape's outline of that area.
 */
package app.editor;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

final class Snapshots {
	private Snapshots() {
	}

	static BufferedImage capture(final CanvasComponent c, final Rectangle area, final AnimationShape shape) {
		BufferedImage image = new BufferedImage(area.width, area.height, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = image.createGraphics();
		g.translate(-area.x, -area.y);
		g.clip(shape.outline(area));
		g.translate(c.getX(), c.getY());
		c.paint(g);
		g.dispose();
		return image;
	}
}
