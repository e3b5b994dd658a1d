/*
 * The routing state of a session that a ClusterLayoutEngine is built with and hands to its
 * SegmentComparator.
 */
package chart.cluster;

class RoutingData {
  
}
