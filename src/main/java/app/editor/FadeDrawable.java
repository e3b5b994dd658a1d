/*
 * A snapshot drawn over its area with an opacity that follows the fade fraction. fill tells the
 * direction: true fills the snapshot in (transparent at 0, opaque at 1), false fades it out
 * (opaque at 0, transparent at 1). step is the number of opacity levels the fade passes through,
 * so the fraction is rounded down to a multiple of 1/step.
 */
package app.editor;

import java.awt.AlphaComposite;
import java.awt.Composite;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

final class FadeDrawable implements Drawable {
	private final BufferedImage snapshot;
	private final Rectangle area;
	private final int step;
	private final boolean fill;
	private double fraction;

	private FadeDrawable(final BufferedImage snapshot, final Rectangle area, final int step, final boolean fill) {
		this.snapshot = snapshot;
		this.area = area;
		this.step = step;
		this.fill = fill;
	}

	static FadeDrawable create(final BufferedImage snapshot, final Rectangle area, final int step, final boolean fill) {
		return new FadeDrawable(snapshot, area, step, fill);
	}

	void setFraction(final double fraction) {
		this.fraction = fraction;
	}

	public void paint(final Graphics2D gfx) {
		double level = Math.floor(fraction * step) / step;
		float alpha = (float) (fill ? level : 1.0d - level);
		Composite c = gfx.getComposite();
		gfx.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, alpha));
		gfx.drawImage(snapshot, area.x, area.y, null);
		gfx.setComposite(c);
	}

	public Rectangle getBounds() {
		return new Rectangle(area);
	}
}
