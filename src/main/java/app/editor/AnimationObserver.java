/*
 * Told the animated object (an edge, a node or a fade drawable) when an animation starts and when
 * it stops.
 */
package app.editor;

interface AnimationObserver {
	void animationStarted(Object animated);

	void animationFinished(Object animated);
}
