/*
 * A doubly linked java.util.List whose elements sit in ListCells. Besides the List operations it
 * appends and removes cells directly, hands out a ListCursor, and concatenate moves all cells of
 * another list to its end, leaving that list empty.
 */
package chart.base;

import java.util.AbstractSequentialList;
import java.util.Collection;
import java.util.ListIterator;
import java.util.NoSuchElementException;

public class ItemList extends AbstractSequentialList {
  /**
   * head and tail are null only when the list is empty. Each method that links or unlinks cells
   * updates size, so size() never walks the cells.
   */
  private ListCell head;
  private ListCell tail;
  private int size;
  
  public ItemList() {
  }
  
  /**
   * Fills the list through add, so each element of c gets a new cell, appended in c's iteration
   * order.
   */
  public ItemList(Collection c) {
    addAll(c);
  }
  
  public int size() {
    return size;
  }
  
  public boolean add(Object o) {
    appendCell(o);
    return true;
  }
  
  public ListCell appendCell(Object o) {
    return insertBefore(null, o);
  }
  
  // inserts a new cell before next, or at the end when next is null
  private ListCell insertBefore(ListCell next, Object o) {
    ListCell cell = new ListCell(o);
    // Example: for cells A,B, inserting before B gives previous = A, so the new cell lands between
    // them. On an empty list both neighbours stay null, so the cell becomes head and tail.
    ListCell previous = (next == null) ? tail : next.previous;
    cell.next = next;
    cell.previous = previous;
    if (previous == null) {
      head = cell;
    } else {
      previous.next = cell;
    }
    if (next == null) {
      tail = cell;
    } else {
      next.previous = cell;
    }
    size++;
    // Bumping modCount marks a structural change, which AbstractList's subList views check.
    modCount++;
    return cell;
  }
  
  // unlinks a cell of this list and returns its value
  public Object removeCell(ListCell cell) {
    // The cell must belong to this list: only its neighbour links are followed, not its owner.
    if (cell.previous == null) {
      head = cell.next;
    } else {
      cell.previous.next = cell.next;
    }
    if (cell.next == null) {
      tail = cell.previous;
    } else {
      cell.next.previous = cell.previous;
    }
    // The detached cell keeps no links into the list.
    cell.next = null;
    cell.previous = null;
    size--;
    modCount++;
    return cell.value;
  }
  
  public ListCell firstCell() {
    return head;
  }
  
  public Object first() {
    if (head == null) {
      throw new NoSuchElementException();
    }
    return head.value;
  }
  
  public ListCursor cursor() {
    return new ListCursor(head);
  }
  
  public void concatenate(ItemList other) {
    // Appending an empty list changes nothing, and appending a list to itself is skipped.
    if (other == this || other.head == null) {
      return;
    }
    if (tail == null) {
      head = other.head;
    } else {
      tail.next = other.head;
      other.head.previous = tail;
    }
    tail = other.tail;
    size += other.size;
    modCount++;
    // The moved cells now belong to this list alone, so other is reset to empty and its modCount
    // is bumped too.
    other.head = null;
    other.tail = null;
    other.size = 0;
    other.modCount++;
  }
  
  public ListIterator listIterator(int index) {
    // Walks index cells from the head, so the cost grows with index. An index equal to size gives
    // a null cell, which places the cursor after the last element.
    ListCell cell = head;
    for (int i = 0; i < index; i++) {
      cell = cell.next;
    }
    return new CellIterator(cell, index);
  }
  
  private class CellIterator implements ListIterator {
    private ListCell next;
    /**
     * last is the cell returned by the latest next or previous. It is null after remove or add,
     * and set and remove need it non-null.
     */
    private ListCell last;
    private int index;
    
    CellIterator(ListCell next, int index) {
      this.next = next;
      this.index = index;
    }
    
    public boolean hasNext() {
      return next != null;
    }
    
    public Object next() {
      if (next == null) {
        throw new NoSuchElementException();
      }
      last = next;
      next = next.next;
      index++;
      return last.value;
    }
    
    public boolean hasPrevious() {
      return index > 0;
    }
    
    public Object previous() {
      if (index == 0) {
        throw new NoSuchElementException();
      }
      // Stepping back from past the end starts at tail. Afterwards last equals next, so the cursor
      // sits just before the returned cell.
      next = (next == null) ? tail : next.previous;
      last = next;
      index--;
      return last.value;
    }
    
    public int nextIndex() {
      return index;
    }
    
    public int previousIndex() {
      return index - 1;
    }
    
    public void remove() {
      if (last == null) {
        throw new IllegalStateException();
      }
      // After previous, last equals next, so the cursor skips the removed cell and index stays.
      // After next, the removed cell lay before the cursor, so index drops. Example: for A,B,C,
      // two next calls return B with index 2; remove drops B, index becomes 1, and next still
      // returns C.
      if (last == next) {
        next = next.next;
      } else {
        index--;
      }
      removeCell(last);
      last = null;
    }
    
    public void set(Object o) {
      if (last == null) {
        throw new IllegalStateException();
      }
      last.value = o;
    }
    
    public void add(Object o) {
      // The new cell goes before the cursor, so previous would return it and next returns what it
      // would have before.
      insertBefore(next, o);
      index++;
      last = null;
    }
  }
}
