/*
 * One cell of an ItemList: a value linked to the cells before and after it.
 */
package chart.base;

public class ListCell {
  Object value;
  ListCell next;
  ListCell previous;
  
  ListCell(Object value) {
    this.value = value;
  }
  
  public Object getValue() {
    return value;
  }
  
  // null for the last cell
  public ListCell getNext() {
    return next;
  }
}
