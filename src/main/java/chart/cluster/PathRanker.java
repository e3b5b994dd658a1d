/*
 * Ranks the path candidates found for an edge; a CostComparator is built with the ranker that owns
 * it.
 */
package chart.cluster;

class PathRanker {
  
}
