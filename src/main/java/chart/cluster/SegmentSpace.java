/*
 * The space that the segments of routed paths are placed in: the list of registered paths, one
 * list of SegmentGroups for horizontal and one for vertical segments, the spacing kept around
 * segments, four bounds of the placed ranges (0 and 2 fed by horizontal segments, 1 and 3 by
 * vertical ones) and caches derived from the two group lists. ItemPlacer reaches all of it through
 * the static accessors, which take the space as their first argument.
 */
package chart.cluster;

import chart.base.ItemList;
import chart.base.ListCell;

class SegmentSpace {
  private final double spacing;
  private ItemList registeredPaths;
  private final ItemList horizontalGroups = new ItemList();
  private final ItemList verticalGroups = new ItemList();
  /**
   * Bounds 0 and 1 keep the smallest value offered, 2 and 3 the largest; they start empty.
   */
  private final double[] bounds = {Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY,
      Double.NEGATIVE_INFINITY, Double.NEGATIVE_INFINITY};
  private Object[] horizontalCache;
  private Object[] verticalCache;
  
  SegmentSpace(double spacing) {
    this.spacing = spacing;
  }
  
  // null until the first path is placed
  static ItemList getRegisteredPaths(SegmentSpace space) {
    return space.registeredPaths;
  }
  
  static void setRegisteredPaths(SegmentSpace space, ItemList paths) {
    space.registeredPaths = paths;
  }
  
  static ItemList getHorizontalGroups(SegmentSpace space) {
    return space.horizontalGroups;
  }
  
  static ItemList getVerticalGroups(SegmentSpace space) {
    return space.verticalGroups;
  }
  
  // the same list as getHorizontalGroups
  static ItemList getHorizontalGroupList(SegmentSpace space) {
    return space.horizontalGroups;
  }
  
  // the same list as getVerticalGroups
  static ItemList getVerticalGroupList(SegmentSpace space) {
    return space.verticalGroups;
  }
  
  /**
   * Appends the group to the list and returns its cell.
   */
  static ListCell insertGroup(SegmentSpace space, SegmentGroup group, ItemList list) {
    return list.appendCell(group);
  }
  
  // the space a new SegmentGroup belongs to
  static SegmentSpace getGroupContext(SegmentSpace space) {
    return space;
  }
  
  /**
   * Offers value to bound index: bounds 0 and 1 take it when it is smaller, 2 and 3 when it is
   * larger; reset sets it either way.
   */
  static void updateBound(SegmentSpace space, int index, double value, boolean reset) {
    if (reset || (index < 2 ? value < space.bounds[index] : value > space.bounds[index])) {
      space.bounds[index] = value;
    }
  }
  
  static double getBound(SegmentSpace space, int index) {
    return space.bounds[index];
  }
  
  static double getSpacing(SegmentSpace space) {
    return space.spacing;
  }
  
  static void setHorizontalCache(SegmentSpace space, Object[] cache) {
    space.horizontalCache = cache;
  }
  
  static void setVerticalCache(SegmentSpace space, Object[] cache) {
    space.verticalCache = cache;
  }
}
