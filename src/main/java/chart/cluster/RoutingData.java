/*
 * The routing state of a run, which a ClusterLayoutEngine hands to its SegmentComparator and cost
 * functions read as their routing data: the edges that belong to an edge group, and the
 * decomposition of the plane whose partition cells the path search walks.
 */
package chart.cluster;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

class RoutingData {
  private final Set edgeGroups = new HashSet();
  private final Decomposition decomposition = new Decomposition();
  
  // the edges that belong to an edge group
  Set getEdgeGroups() {
    return edgeGroups;
  }
  
  Decomposition getDecomposition() {
    return decomposition;
  }
  
  /*
   * The decomposition of the plane into the cells of its partition.
   */
  static class Decomposition {
    private final Partition partition = new Partition();
    
    Partition getPartition() {
      return partition;
    }
  }
  
  /*
   * The partition cells; two cells are neighbours when they share a border.
   */
  static class Partition {
    private final List cells = new ArrayList();
    
    void add(PartitionCell cell) {
      cells.add(cell);
    }
    
    List getNeighbors(PartitionCell cell) {
      List neighbors = new ArrayList();
      for (int i = 0; i < cells.size(); i++) {
        PartitionCell other = (PartitionCell) cells.get(i);
        if (other != cell && CellGeometry.getCommonBorder(cell, other) != null) {
          neighbors.add(other);
        }
      }
      return neighbors;
    }
  }
}
