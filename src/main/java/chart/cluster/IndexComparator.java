/*
 * Orders objects by the index of the IndexEntry each one maps to in indexMap, highest index first.
 * Every compared object needs an entry in the map, because the entry's index is read directly.
 */
package chart.cluster;

import java.util.Comparator;

class IndexComparator implements Comparator {
  private chart.base.DataMap indexMap;
  
  private IndexComparator(chart.base.DataMap indexMap) {
    this.indexMap = indexMap;
  }
  
  public int compare(Object obj1, Object obj2) {
    IndexEntry entry1 = (IndexEntry)indexMap.get(obj1);
    IndexEntry entry2 = (IndexEntry)indexMap.get(obj2);
    int index1 = entry1.getIndex();
    int index2 = entry2.getIndex();
    if (index1 < index2) {
      return 1;
    } else if (index1 > index2) {
      return -1;
    } else {
      return 0;
    }
  }
  
  IndexComparator(chart.base.DataMap indexMap, IndexComparatorTag tag) {
    this(indexMap);
  }
}
