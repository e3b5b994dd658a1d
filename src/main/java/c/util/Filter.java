/*
 * Decides whether an object passes.
 */
package c.util;

public interface Filter {
	boolean accept(Object o);
}
