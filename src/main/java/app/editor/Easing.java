/*
 * Maps the elapsed share of an animation's duration (0 to 1) to the fraction its step receives.
 */
package app.editor;

interface Easing {
	double ease(double elapsed);
}
