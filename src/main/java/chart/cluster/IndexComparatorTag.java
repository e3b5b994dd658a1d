/*
 * Declares an empty class that IndexComparator's package constructor takes as a parameter.
 */
package chart.cluster;

class IndexComparatorTag {
  
}
