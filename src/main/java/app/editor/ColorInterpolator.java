/*
 * Blends two colours channel by channel, alpha included: colorAt(0) is the start colour, colorAt(1)
 * the target, and a fraction in between mixes them in that proportion.
 */
package app.editor;

import java.awt.Color;

class ColorInterpolator {
	private final Color start;
	private final Color target;

	private ColorInterpolator(final Color start, final Color target) {
		this.start = start;
		this.target = target;
	}

	static ColorInterpolator between(final Color start, final Color target) {
		return new ColorInterpolator(start, target);
	}

	Color colorAt(final double fraction) {
		return new Color(mix(start.getRed(), target.getRed(), fraction),
				mix(start.getGreen(), target.getGreen(), fraction),
				mix(start.getBlue(), target.getBlue(), fraction),
				mix(start.getAlpha(), target.getAlpha(), fraction));
	}

	private static int mix(final int from, final int to, final double fraction) {
		return (int) Math.round(from + (to - from) * fraction);
	}
}
