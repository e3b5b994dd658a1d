/*
 * An entry of the path search: a partition cell reached from a predecessor entry, or a first
 * entry without one. It entered its cell through the border that cell shares with the
 * predecessor's cell.
 */
package chart.cluster;

class CellEntry {
  private final PartitionCell cell;
  private final CellEntry predecessor;
  
  CellEntry(PartitionCell cell) {
    this(null, cell);
  }
  
  CellEntry(CellEntry predecessor, PartitionCell cell) {
    this.predecessor = predecessor;
    this.cell = cell;
  }
  
  PartitionCell getCell() {
    return cell;
  }
  
  // null for a first entry
  CellEntry getPredecessor() {
    return predecessor;
  }
  
  // null for a first entry
  Segment getEnterSegment() {
    return predecessor == null ? null : CellGeometry.getCommonBorder(predecessor.getCell(), cell);
  }
}
