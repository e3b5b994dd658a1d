/*
 * A point given by its x and y coordinates.
 */
package c.geom;

public interface Location {
	double getCenterX2();

	double getCenterY2();
}
