/*
 * Animates an edge realizer's color from whatever it holds at start toward a fixed target. An
 * optional observer is notified at start and at stop.
 */
package app.editor;

import java.awt.Color;

final class ColorAnimation extends AbstractAnimation {
	private final EdgeRealizer source;

	private final Color targetColor;

	private Color startColor;

	private ColorInterpolator interpolator;

	private final AnimationObserver listener;

	ColorAnimation(final EdgeRealizer source, final Color targetColor, final Easing easing,
			final long duration, final AnimationObserver listener) {
		super(easing, duration);
		this.source = source;
		this.targetColor = targetColor;
		this.listener = listener;
	}

	@Override
	public void start() {
		// Captured at start, not at construction, so any color set in between becomes the starting
		// point.
		startColor = source.getColor();
		interpolator = ColorInterpolator.between(startColor, targetColor);
		if (listener != null) {
			listener.animationStarted(source);
		}
		super.start();
	}

	@Override
	public void step(final double fraction) {
		if (interpolator != null) {
			source.setColor(interpolator.colorAt(fraction));
		}
	}

	@Override
	public void stop() {
		if (listener != null) {
			listener.animationFinished(source);
		}
		interpolator = null;
		// stop always leaves the exact target color, even if the last step fell short of fraction
		// 1.
		source.setColor(targetColor);
		super.stop();
	}

	void restoreColor() {
		// startColor is null if start never ran.
		source.setColor(startColor);
	}
}
