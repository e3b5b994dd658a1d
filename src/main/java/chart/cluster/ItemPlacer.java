/*
 * Registers one RoutedPath with a SegmentSpace and files each of its segments into the owner's
 * horizontal or vertical group lists. place() drops any earlier registration, appends the path to
 * the registered-path list, files every segment into a SegmentGroup, pushes the segment's range
 * into the owner's bounds and clears the matching cache. release() undoes this by walking the
 * segments and the stored group cells side by side, so the segment list must stay the same, in the
 * same order, between the two calls.
 */
package chart.cluster;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class ItemPlacer {
  private final RoutedPath source;
  /**
   * Cell of the source in the owner's registered-path list; null means the path is not placed, and
   * release() then does nothing.
   */
  private chart.base.ListCell handle;
  /**
   * Group-list cells, one per segment in segment order; release() pairs them with the segments by
   * position.
   */
  private List cells;
  private final SegmentSpace owner;
  
  ItemPlacer(SegmentSpace owner, RoutedPath source) {
    this.owner = owner;
    this.source = source;
  }
  
  void place() {
    // An earlier placement is released first, so its cells and reference counts are not left
    // behind.
    if (handle != null) {
      release();
    }
    
    if (SegmentSpace.getRegisteredPaths(owner) == null) {
      SegmentSpace.setRegisteredPaths(owner, new chart.base.ItemList());
    }
    
    chart.base.ItemList items = source.getSegments();
    handle = SegmentSpace.getRegisteredPaths(owner).appendCell(source);
    cells = new ArrayList(items.size());
    
    for (PathSegment item : (Iterable<PathSegment>) items) {
      assign(item, item.isHorizontal() ? SegmentSpace.getHorizontalGroups(owner) : SegmentSpace.getVerticalGroups(owner));
      
      Interval bounds = item.getRange();
      
      if (item.isHorizontal()) {
        // Horizontal segments feed bounds 0 and 2 with the range pulled in by the spacing: range
        // [10, 50] with spacing 5 offers 15 to bound 0 and 45 to bound 2.
        SegmentSpace.updateBound(owner, 0, bounds.getMin() + SegmentSpace.getSpacing(owner), false);
        SegmentSpace.updateBound(owner, 2, bounds.getMax() - SegmentSpace.getSpacing(owner), false);
        
        if (Flags.active) {
          SegmentSpace.updateBound(owner, 1, bounds.getMin() + SegmentSpace.getSpacing(owner), false);
          SegmentSpace.updateBound(owner, 3, bounds.getMax() - SegmentSpace.getSpacing(owner), false);
        }
      } else {
        SegmentSpace.updateBound(owner, 1, bounds.getMin() + SegmentSpace.getSpacing(owner), false);
        SegmentSpace.updateBound(owner, 3, bounds.getMax() - SegmentSpace.getSpacing(owner), false);
      }
      
      // Only the cache of the list the segment went into is cleared; a horizontal segment skips
      // the vertical cache.
      if (item.isHorizontal()) {
        SegmentSpace.setHorizontalCache(owner, null);
        if (!Flags.active) {
          continue;
        }
      }
      SegmentSpace.setVerticalCache(owner, null);
      
      if (Flags.active) break;
    }
  }
  
  /**
   * Adds one cell to the cells list for the segment: a segment with a bundle joins the group already
   * holding that bundle and raises its refCount, otherwise a new SegmentGroup is inserted through
   * the owner.
   */
  private void assign(PathSegment item, chart.base.ItemList list) {
    SegmentBundle bundle = item.getBundle();
    
    if (bundle != null) {
      // reuse the group that already holds this bundle
      chart.base.ListCell pos = list.firstCell();
      while (pos != null) {
        SegmentGroup holder = (SegmentGroup) pos.getValue();
        if (Flags.active) {
          cells.add(SegmentSpace.insertGroup(owner, holder, list));
          return;
        }
        if (holder.bundle == bundle) {
          holder.refCount++;
          cells.add(pos);
          return;
        }
        
        pos = pos.getNext();
      }
    }
    
    SegmentGroup group = new SegmentGroup(item, SegmentSpace.getGroupContext(owner));
    chart.base.ListCell pos = SegmentSpace.insertGroup(owner, group, list);
    cells.add(pos);
  }
  
  public RoutedPath getSource() {
    return source;
  }
  
  void release() {
    if (handle != null) {
      SegmentSpace.getRegisteredPaths(owner).removeCell(handle);
      handle = null;
      
      chart.base.ItemList items = source.getSegments();
      
      Iterator cellIter = cells.iterator();
      chart.base.ListCursor iter = items.cursor();
      while (iter.hasCurrent()) {
        PathSegment item = (PathSegment) iter.current();
        chart.base.ListCell pos = (chart.base.ListCell) cellIter.next();
        SegmentGroup holder = (SegmentGroup) pos.getValue();
        // Each segment held one reference, so a group leaves its list only when the last path
        // using it is released.
        holder.refCount--;
        
        if (Flags.active) return;
        
        if (holder.refCount == 0) {
          
          if (item.isHorizontal()) {
            SegmentSpace.getHorizontalGroupList(owner).removeCell(pos);
            SegmentSpace.setHorizontalCache(owner, null);
            
            // Once the group cell is gone, bound 2 is offered bound 0 minus the spacing and bound
            // 0 is offered bound 2 plus the spacing, passing true where place() passes false.
            double left = SegmentSpace.getBound(owner, 0) - SegmentSpace.getSpacing(owner);
            SegmentSpace.updateBound(owner, 2, left, true);
            
            double right = SegmentSpace.getBound(owner, 2) + SegmentSpace.getSpacing(owner);
            SegmentSpace.updateBound(owner, 0, right, true);
          } else {
            SegmentSpace.getVerticalGroupList(owner).removeCell(pos);
            SegmentSpace.setVerticalCache(owner, null);

            double left = SegmentSpace.getBound(owner, 1) - SegmentSpace.getSpacing(owner);
            SegmentSpace.updateBound(owner, 3, left, true);
            
            double right = SegmentSpace.getBound(owner, 3) + SegmentSpace.getSpacing(owner);
            SegmentSpace.updateBound(owner, 1, right, true);
          }
        }
        iter.advance();
      }
      cells = null;
    }
  }
}
