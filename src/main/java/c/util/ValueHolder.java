/*
 * Holds a double value that can be read and set.
 */
package c.util;

public interface ValueHolder {
	void setValue(double value);

	double getValue();
}
