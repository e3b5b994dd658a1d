/*
 * A point given by its x and y coordinates.
 */
package c.geom;

public interface Location {
	double getCenterX();

	double getCenterY();
}
