/*
 * Declares an empty class that PairLinker's package constructor takes as a parameter.
 */
package chart.cluster;

class PairLinkerTag {
  
}
