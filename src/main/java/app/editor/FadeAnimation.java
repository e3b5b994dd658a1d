/*
 * Fades a snapshot of a canvas component. start captures the area around the component as a
 * FadeDrawable and adds it to the host. Each step sets the fade fraction and repaints the host
 * there, and stop removes the drawable.
 */
package app.editor;

import java.awt.Rectangle;

final class FadeAnimation extends AbstractAnimation {
	private final CanvasComponent owner;

	private final DrawableHost host;

	private final boolean fill;

	private final AnimationObserver observer;

	private final AnimationShape shape;

	private FadeDrawable animator;

	public FadeAnimation(final CanvasComponent owner, final DrawableHost host, final boolean fill, final Easing easing,
			final long duration, final AnimationObserver observer, final AnimationShape animationShape) {
		super(easing, duration);
		this.owner = owner;
		this.host = host;
		this.fill = fill;
		this.observer = observer;

		this.shape = animationShape;
	}

	@Override
	public void start() {
		Rectangle rect = new Rectangle(owner.getBounds());
		rect.grow(10, 10);

		// Takes the larger quarter-dimension, capped at 16. For example, bounds of 100x40 grow to
		// 120x60, giving max(30, 15) = 30, which is capped to 16.
		final int step = Math.min(16, Math.max((int) Math.rint(rect.getWidth() / 4), (int) Math.rint(rect.getHeight() / 4)));

		animator = FadeDrawable.create(Snapshots.capture(owner, rect, shape), rect, step, fill);

		host.addDrawable(animator);

		if (observer != null) {
			observer.animationStarted(animator);
		}

		super.start();
	}

	@Override
	public void step(final double fraction) {
		animator.setFraction(fraction);
		host.repaint(animator.getBounds());
	}

	@Override
	public void stop() {
		if (observer != null)
			observer.animationFinished(animator);

		host.removeDrawable(animator);

		// step must not be called again until start creates a new drawable.
		animator = null;

		super.stop();
	}
}
