/*
 * The index an object was given, as stored in the DataMap that IndexComparator reads.
 */
package chart.cluster;

class IndexEntry {
  private final int index;
  
  IndexEntry(int index) {
    this.index = index;
  }
  
  int getIndex() {
    return index;
  }
}
