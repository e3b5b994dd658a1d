/*
 * Walks the cells of an ItemList from a start cell to the end.
 */
package chart.base;

public class ListCursor {
  private ListCell cell;
  
  protected ListCursor(ListCell cell) {
    this.cell = cell;
  }
  
  public boolean hasCurrent() {
    return cell != null;
  }
  
  public Object current() {
    return cell.value;
  }
  
  public void advance() {
    cell = cell.next;
  }
}
