/*
 * The graph library's list: the doubly linked list of chart.base under this package's name.
 */
package c.base;

public class ItemList extends chart.base.ItemList {
}
