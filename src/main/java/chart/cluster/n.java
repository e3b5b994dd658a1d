/*
 * Declares an empty class; NodeCornerPenalty.addCandidates types its unused neighbour placeholder
 * with it.
 */
package chart.cluster;

class n {
  
}
