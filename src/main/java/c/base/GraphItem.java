/*
 * An item that belongs to a graph; GraphElementProvider extends it.
 */
package c.base;

public interface GraphItem {
}
