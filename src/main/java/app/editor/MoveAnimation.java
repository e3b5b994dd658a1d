/*
 * Animates a node's size from its starting size toward that size scaled separately on each axis.
 */
package app.editor;

import app.skiplist.Vector2D;

final class MoveAnimation extends NodeAnimation {
	public MoveAnimation(final NodeRealizer node, final Vector2D scale, final Easing easing,
			final long duration, final AnimationObserver observer) {
		super(node, scale, easing, duration, observer);
	}

	// Interpolates between the start values and the start values scaled by the given factors.
	@Override
	public void step(final double fraction) {
		// For example, a start width of 50 with an x scale of 2 at fraction 0.25 gives 0.75*50 +
		// 0.25*100 = 62.5.
		double frac = 1.0d - fraction;
		node.setSize(frac * startWidth + fraction * (scale.getX() * startWidth), frac * startHeight + fraction
				* (scale.getY() * startHeight));
	}
}
