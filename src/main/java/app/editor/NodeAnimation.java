/*
 * An animation of one node: start captures the node's width and height, and the observer is told
 * the node at start and at stop. scale is the per-axis factor subclasses apply.
 */
package app.editor;

import app.skiplist.Vector2D;

abstract class NodeAnimation extends AbstractAnimation {
	final NodeRealizer node;
	final Vector2D scale;
	double startWidth;
	double startHeight;
	private final AnimationObserver observer;

	NodeAnimation(final NodeRealizer node, final Vector2D scale, final Easing easing,
			final long duration, final AnimationObserver observer) {
		super(easing, duration);
		this.node = node;
		this.scale = scale;
		this.observer = observer;
	}

	@Override
	public void start() {
		startWidth = node.getWidth();
		startHeight = node.getHeight();
		if (observer != null) {
			observer.animationStarted(node);
		}
		super.start();
	}

	@Override
	public void stop() {
		if (observer != null) {
			observer.animationFinished(node);
		}
		super.stop();
	}
}
