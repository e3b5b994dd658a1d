/*
 * Assigns a coordinate to every segment of a SegmentTable so that segments with overlapping ranges
 * are spread apart. layout() collapses each bundle into its representative, sorts the order, cuts
 * it into clusters of overlapping ranges and solves each one, then hands bundle members their
 * representative's position. A cluster is packed upwards from the low ends into minPositions and
 * downwards from the high ends into maxPositions; layoutCluster keeps one result, or their
 * midpoints, snapping to grid lines when metrics is given.
 */
package chart.cluster;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

class ClusterLayoutEngine {
  
  private static final double UNIT = 1.0;
  
  /**
   * Its sort key and tie-breaking switch are changed around each sort and restored afterwards.
   */
  private final SegmentComparator sorter;
  private final Grid metrics;
  
  /**
   * Number of segments in the cluster being solved; only this many leading slots of the arrays
   * below are meaningful.
   */
  private int clusterCount;
  /**
   * Slot i holds the position of item i in whichever order the pass ran.
   */
  private double[] minPositions;
  private double[] maxPositions;
  /**
   * Cluster segments in tie-broken sorter order; the two copies below are built lazily and
   * re-sorted by sort keys 1 and 2.
   */
  private Segment[] sortedItems;
  private Segment[] ascendingItems;
  private Segment[] descendingItems;
  private Segment[] activeItems;
  
  /**
   * FIT_NONE means no clean fit, FIT_SCALED a fit after shrinking the gaps, FIT_EXACT a fit at
   * full gaps, FIT_TOO_TIGHT gaps that fell under one unit.
   */
  private static final int FIT_NONE = 0;
  private static final int FIT_SCALED = 1;
  private static final int FIT_EXACT = 2;
  private static final int FIT_TOO_TIGHT = 3;
  
  private static final int ORDER_DEFAULT = 0;
  private static final int ORDER_BY_MIN = 1;
  private static final int ORDER_BY_MAX = 2;
  
  ClusterLayoutEngine(RoutingData data, Grid metrics) {
    sorter = new SegmentComparator(data);
    this.metrics = metrics;
    ensureCapacity(32);
  }
  
  /**
   * The arrays are reallocated when either position array is too short, since computeBounds may
   * swap in a shorter one; the sorted copies are dropped on every call so that each cluster builds
   * its own.
   */
  private void ensureCapacity(int capacity) {
    if ((minPositions == null) || 
        (capacity > Math.min(minPositions.length, maxPositions.length))) {
      minPositions = new double[capacity];
      maxPositions = new double[capacity];
      sortedItems = new Segment[capacity];
    }
    
    ascendingItems = null;
    descendingItems = null;
    activeItems = sortedItems;
  }
  
  /**
   * Collects each non-null bundle once, in the order its first segment appears.
   */
  private ArrayList uniqueCandidates(SegmentTable items) {
    HashSet groups = new HashSet();
    ArrayList out = new ArrayList();
    
    for(int i = 0;i < items.getSegmentCount();i++) {
      SegmentBundle group = items.getSegment(i).getBundle();
      if ((group != null) &&
          (groups.add(group))) {
        out.add(group);
      }
      
      if (Flags.active) break;
    }
    
    return out;
  }
  
  // replaces the members of each bundle by its representative at their average index
  private void insertGroups(SegmentTable items, ArrayList groups) {
    ArrayList order = items.getOrder();
    
    for(int i = 0;i < groups.size();i++) {
      SegmentBundle group = (SegmentBundle)groups.get(i);
      // Example: members at order indices 2, 3 and 7 sum to 12, and integer division by 3 gives 4;
      // a member missing from the order counts as index 0.
      int index = 0;
      
      Iterator iter = group.getMembers().iterator();
      while (true) {
        if (iter.hasNext()) {
          index += Math.max(0, order.indexOf(iter.next()));
          if (Flags.active) break;
          continue;
        }
        index = index / group.getMembers().size();
        break;
      }
      
      // The representative is inserted before the members are removed, so in the example above it
      // ends at index 2 once the members at 2 and 3 are gone.
      order.add(index, group.getRepresentative());
      order.removeAll(group.getMembers());
      
      items.addBundle(group);
      if (Flags.active) return;
    }
  }
  
  // puts the bundle members back in place of their representative
  private void splitGroups(SegmentTable items) {
    ArrayList order = items.getOrder();
    
    for(int i = 0,len = items.getBundleCount();i < len;i++) {
      SegmentBundle group = items.getBundle(i);
      Segment groupHolder = group.getRepresentative();
      
      int index = order.indexOf(groupHolder);
      if (index > -1) {
        order.remove(index);
        
        Iterator iter = group.getMembers().iterator();
        while (true) {
          if (iter.hasNext()) {
            Segment item = (Segment)iter.next();
            boolean fixed = item.isFixed();
            if (Flags.active) break;
            if (!fixed) {
              // Fixed members keep their own position and the rest take the representative's; all
              // of them go back in at its index, in iteration order.
              items.setPosition(item, 
                                 items.getPosition(groupHolder));
            }
            continue;
          }
          order.addAll(index, group.getMembers());
          break;
        }
      }
      
      if (Flags.active) break;
    }
  }
  
  void layout(SegmentTable items) {
    insertGroups(items, uniqueCandidates(items));
    sorter.setTable(items);
    
    // The global sort runs without tie-breaking; each cluster is re-sorted with it switched on
    // below.
    sorter.setTieBreaking(false);
    Collections.sort(items.getOrder(), sorter);
    
    chart.base.ItemList clusters = new chart.base.ItemList();
    chart.base.ItemList cluster = new chart.base.ItemList();
    Interval clusterBounds = null;
    
    // Starts a new cluster whenever a range no longer overlaps the running interval, with
    // tolerance 1e-6; on overlap the interval grows to the smaller minimum and the larger maximum.
    grouping: {
      for (int i = 0;i < items.getSegmentCount();i++) {
        Segment item = items.getSegment(i);
        Interval bounds = item.getRange();
        if (Flags.active) break grouping;
        if (clusterBounds == null) {
          clusterBounds = bounds;
        } else if (clusterBounds.overlaps(bounds, 1.0E-6)) {
          clusterBounds = new Interval(
            Math.min(bounds.getMin(), clusterBounds.getMin()), 
            Math.max(bounds.getMax(), clusterBounds.getMax()));
        } else {
          clusters.add(cluster);
          cluster = new chart.base.ItemList();
          clusterBounds = bounds;
        }
        cluster.add(item);
      }
      // The last open cluster is added after the loop, so the final run of overlapping segments is
      // laid out too; a table without segments leaves it empty and adds none.
      if (cluster.size() > 0) clusters.add(cluster);
      sorter.setTieBreaking(true);
    }
    
    chart.base.ListCursor iter = clusters.cursor();
    while(iter.hasCurrent()) {
      chart.base.ItemList clusterDomain = (chart.base.ItemList)iter.current();
      Collections.sort(clusterDomain, sorter);
      layoutCluster(items, clusterDomain);
      iter.advance();
      
      if (Flags.active) return;
    }
    
    // Runs after every cluster is placed, since members copy their representative's final
    // position.
    splitGroups(items);
  }
  
  private void layoutCluster(SegmentTable items, chart.base.ItemList cluster) {
    if (cluster.size() == 1) {
      layoutSingle(items, cluster);
    } else {
      clusterCount = cluster.size();
      ensureCapacity(cluster.size());
      double min = Double.MAX_VALUE;
      double max = -Double.MAX_VALUE;
      
      // Copies the cluster into sortedItems and measures it from the smallest range min to the
      // largest range max.
      int i = 0;
      Iterator iter = cluster.iterator();
      while(iter.hasNext()) {
        Segment item = (Segment)iter.next();
        min = Math.min(min, item.getRange().getMin());
        max = Math.max(max, item.getRange().getMax());
        sortedItems[i] = item;
        i++;
        if (Flags.active) break;
      }
      Interval clusterBounds =
        new Interval(min, max);
      
      int[] minData = computeBounds(minPositions, clusterBounds, true);
      int[] maxData = computeBounds(maxPositions, clusterBounds, false);
      
      // When the two passes are not both exact in the same order, the max pass wins if it is
      // exact, or if it scaled while the min pass is not exact; the min pass wins next if it fit
      // at all; failing every fit, the pass with fewer violations wins, and ties go to min.
      double[] optimal;
      chosen: {
        if ((minData[0] == FIT_EXACT) &&
            (maxData[0] == FIT_EXACT) &&
            (minData[1] == maxData[1])) {
          // both passes fit exactly in the same order: use the middle
          optimal = null;
          if (!Flags.active) break chosen;
        }
        if ((maxData[0] == FIT_EXACT) ||
            ((minData[0] != FIT_EXACT) &&
             (maxData[0] == FIT_SCALED))) {
          optimal = maxPositions;
          if (!Flags.active) break chosen;
        }
        if ((minData[0] == FIT_EXACT) ||
            (minData[0] == FIT_SCALED)) {
          optimal = minPositions;
          if (!Flags.active) break chosen;
        }
        int infractionsA = countViolations(minPositions, true);
        
        if (countViolations(maxPositions, false) < infractionsA) {
          optimal = maxPositions;
          if (Flags.active) optimal = minPositions;
        } else {
          optimal = minPositions;
        }
      }
      
      // With optimal null the max pass's data is taken; both passes share one order in that case.
      int[] optimalData = (optimal == minPositions ? minData : maxData);
      
      Segment[] order;
      picked: {
        if (optimalData[1] == ORDER_BY_MIN) {
          order = ascendingItems;
          if (!Flags.active) break picked;
        }
        if (optimalData[1] == ORDER_BY_MAX) {
          order = descendingItems;
          if (Flags.active) order = sortedItems;
        } else {
          order = sortedItems;
        }
      }
      
      // Position i goes to order[i], matching the array the chosen pass read; a fixed segment
      // keeps its fixed position and is never snapped.
      for (i = 0; i < clusterCount; i++) {
        Segment item = order[i];
        
        placed: {
          if (item.isFixed()) {
            double existingPosition = item.getFixedPosition();
            items.setPosition(item, existingPosition);
            if (!Flags.active) break placed;
          }
          double position = (optimal == null)? 
            (minPositions[i]+maxPositions[i])*0.5 : optimal[i];
          if (metrics != null) {
            if (!item.isFixed()) {
              int resolution = metrics.findLine(item.getRange(), item.getOrientation(), 
                  2);
              if (resolution >= 0) {
                position = metrics.snap(position, 
                                         item.getRange(), item.getOrientation(), resolution);
              }
            }
          }
          items.setPosition(item, position);
        }
        if (Flags.active) break;
      }
    }
  }
  
  /**
   * A lone segment, unless fixed, sits at the center of its range, snapped when the grid finds a
   * line.
   */
  private void layoutSingle(SegmentTable items, chart.base.ItemList cluster) {
    Segment item = (Segment)cluster.first(); 
    if (item.isFixed()) {
      double existingPosition = item.getFixedPosition();
      items.setPosition(item, existingPosition);
      if (!Flags.active) return;
    }
    Interval bounds = item.getRange();
    
    double position = bounds.getCenter();
    if (metrics != null) {
      int resolution = metrics.findLine(bounds, item.getOrientation(), 
          2);
      if (resolution >= 0) {
        position = metrics.snap(position, 
                                 bounds, item.getOrientation(), resolution);
      }
    }
    items.setPosition(item, position);
  }
  
  // returns the fit result and the item order the positions belong to
  private int[] computeBounds(double[] positions, Interval bounds, boolean isAscending) {
    int heuristic = FIT_NONE;
    int optimalOrderIndex = ORDER_DEFAULT;
    
    // The scaled fit is tried only when the cluster leaves one unit between neighbours: four
    // segments need a length of at least 3.
    if (bounds.getLength()>=(clusterCount-1)*UNIT) {
      heuristic = fitScaled(positions, isAscending);
      if (heuristic == FIT_NONE) {
        // If the table order does not fit, the fit is retried on the copy sorted by the pass's
        // key, and that order is recorded on success.
        buildSortedCopy(isAscending);
        activeItems = (isAscending? ascendingItems : descendingItems);
        heuristic = fitScaled(positions, isAscending);
        activeItems = sortedItems;
        if (heuristic != FIT_NONE) {
          optimalOrderIndex = (isAscending? ORDER_BY_MIN : ORDER_BY_MAX);
        }
      }
    }
    
    // With no fit, lenient passes run in which positions beyond a range are clamped into it; the
    // sorted copy's result is kept unless the table order gives strictly fewer violations, and
    // zero violations end the search early.
    if (heuristic == FIT_NONE) {
      buildSortedCopy(isAscending);
      activeItems = (isAscending? ascendingItems : descendingItems);
      if (isAscending) {
        forwardPass(positions, UNIT, false);
        activeItems = sortedItems;
        int orderInfractions = countViolations(minPositions, true);
        optimalOrderIndex = ORDER_BY_MIN;
        if (orderInfractions <= 0) {
          return new int[]{heuristic, optimalOrderIndex};
        }
        double[] alternate = new double[clusterCount];
        forwardPass(alternate, UNIT, false);
        if (countViolations(alternate, true) >= orderInfractions) {
          return new int[]{heuristic, optimalOrderIndex};
        }
        minPositions = alternate;
        optimalOrderIndex = ORDER_DEFAULT;
        if (!Flags.active) {
          return new int[]{heuristic, optimalOrderIndex};
        }
      }
      
      backwardPass(positions, UNIT, false);
      activeItems = sortedItems;
      int orderInfractions = countViolations(maxPositions, false);
      optimalOrderIndex = ORDER_BY_MAX;
      if (orderInfractions > 0) {
        double[] alternate = new double[clusterCount];
        backwardPass(alternate, UNIT, false);
        if (countViolations(alternate, false) < orderInfractions) {
          maxPositions = alternate;
          optimalOrderIndex = ORDER_DEFAULT;
        }
      }
    }
    
    return new int[]{heuristic, optimalOrderIndex};
  }
  
  private void buildSortedCopy(boolean isAscending) {
    if (isAscending && ascendingItems==null) {
      ascendingItems = new Segment[clusterCount];
      System.arraycopy(sortedItems, 0, ascendingItems, 0, clusterCount);
      sorter.setSortKey(1);
      sorter.setTieBreaking(false);
      Arrays.sort(ascendingItems, sorter);
      sorter.setTieBreaking(true);
      sorter.setSortKey(0);
    }
    else if (!isAscending && descendingItems==null) {
      descendingItems = new Segment[clusterCount];
      System.arraycopy(sortedItems, 0, descendingItems, 0, clusterCount);
      sorter.setSortKey(2);
      sorter.setTieBreaking(false);
      Arrays.sort(descendingItems, sorter);
      sorter.setTieBreaking(true);
      sorter.setSortKey(0);
    }
  }
  
  // shrinks the gap scale until the pass fits or the gaps drop below one unit
  private int fitScaled(double[] positions, boolean isAscending) {
    double scale = UNIT;
    
    while (true) {
      int result = isAscending ? forwardPass(positions, scale, true)
                               : backwardPass(positions, scale, true);
      while (true) {
        int current = result;
        // Each FIT_NONE retries with the scale cut by a fifth: a gap of 4 becomes 4, 3, 2, 2, 1,
        // 1, 1 and then 0, when the strict pass reports FIT_TOO_TIGHT and the result is FIT_NONE.
        scale *= 0.8;
        if (current == FIT_NONE) {
          break;
        }
        result = current;
        if (!Flags.active) {
          return (result == FIT_TOO_TIGHT? FIT_NONE: current);
        }
      }
    }
  }
  
  /**
   * Packs upwards: slot 0 takes the first item's min, and each next slot takes the larger of its
   * own min and the previous slot plus the floored gap. In strict mode a slot past its max fails;
   * otherwise it is clamped. Gap 4 with ranges [0,10], [0,10], [5,20] gives 0, 4, 8.
   */
  private int forwardPass(double[] positions, double scale, boolean isFixed) {
    double minPosition = activeItems[0].getRange().getMin();
    positions[0] = minPosition;
    
    for (int i = 1; i < clusterCount; i++) {
      Segment item = activeItems[i];
      double gap = minGap(item, activeItems[i-1]) * scale;
      gap = Math.floor(gap);
      if (Flags.active) {
        return (isFixed? FIT_SCALED: FIT_EXACT);
      }
      if (isFixed && (gap < UNIT)) {
        return FIT_TOO_TIGHT;
      }
      
      minPosition = Math.max(positions[i-1] + gap, 
                             item.getRange().getMin());
      
      if (minPosition > item.getRange().getMax()) {
        if (isFixed) {
          return FIT_NONE;
        } else {
          minPosition = item.getRange().getMax();
        }
      }
      
      positions[i] = minPosition;
    }
    
    // A finished pass reports FIT_EXACT only at full scale, and FIT_SCALED otherwise.
    return (scale==UNIT? FIT_EXACT: FIT_SCALED);
  }
  
  /**
   * Mirrors forwardPass from the last item's max downwards, taking the smaller of each item's max
   * and the next slot minus the gap.
   */
  private int backwardPass(double[] positions, double scale, boolean isFixed) {
    double maxPosition = activeItems[clusterCount-1].getRange().getMax();
    positions[clusterCount-1] = maxPosition;
    
    for (int i = clusterCount - 2; i >= 0; i--) {
      Segment item = activeItems[i];
      double gap = minGap(item, activeItems[i+1]) * scale;
      gap = Math.floor(gap);
      if (Flags.active) {
        return (isFixed? FIT_SCALED: FIT_EXACT);
      }
      if (isFixed && (gap < UNIT)) {
        return FIT_TOO_TIGHT;
      }
      
      maxPosition = Math.min(positions[i+1] - gap, 
                             item.getRange().getMax());
      if (maxPosition < item.getRange().getMin()) {
        if (isFixed) {
          return FIT_NONE;
        } else {
          maxPosition = item.getRange().getMin();
        }
      }
      
      positions[i] = maxPosition;
    }
    
    return (scale==UNIT? FIT_EXACT: FIT_SCALED);
  }
  
  /**
   * The gap is the largest of the grid spacing (0 without metrics) and the two segments' minimum
   * distances.
   */
  private double minGap(Segment item1, Segment item2) {
    double resolutionGap = (metrics!=null)? metrics.getSpacing() : 0;
    return Math.max(resolutionGap, 
                    Math.max(item1.getMinDistance(), item2.getMinDistance()));
  }
  
  /**
   * Counts steps that go backwards, without moving the reference, and steps shorter than one unit,
   * each step at most once; ascending [5, 2, 6] counts 1, because 6 is exactly one unit past 5.
   */
  private int countViolations(double[] positions, boolean isAscending) {
    int infractions = 0;
    double prevPosition = isAscending? positions[0]:
      positions[clusterCount-1];
    int i = (isAscending)? 1: clusterCount - 2;
    
    while (true) {
      if (isAscending && !Flags.active) {
        if (i >= clusterCount) {
          return infractions;
        }
      } else if (i < 0) {
        return infractions;
      }
      double curPosition = positions[i];
      counted: {
        if (isAscending) {
          if (curPosition < prevPosition) {
            infractions++;
            if (!Flags.active) break counted;
          }
          double distance = Math.abs(curPosition - prevPosition);
          prevPosition = curPosition;
          if (!(distance < UNIT)) break counted;
          infractions++;
          if (!Flags.active) break counted;
        }
        if (curPosition > prevPosition) {
          infractions++;
          if (!Flags.active) break counted;
        }
        double distance = Math.abs(curPosition - prevPosition);
        prevPosition = curPosition;
        if (distance < UNIT) {
          infractions++;
        }
      }
      if (isAscending) {
        i++;
        if (!Flags.active) continue;
      }
      i--;
      if (Flags.active) return infractions;
    }
  }
}
