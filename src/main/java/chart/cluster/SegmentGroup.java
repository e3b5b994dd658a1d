/*
 * A group in a SegmentSpace's horizontal or vertical group list: the placed segments of one bundle
 * share it (a segment without a bundle has a group of its own). refCount counts the placed segments
 * using it; it starts at 1 for the segment that created it.
 */
package chart.cluster;

class SegmentGroup {
  final SegmentSpace space;
  final SegmentBundle bundle;
  int refCount = 1;
  
  SegmentGroup(PathSegment item, SegmentSpace space) {
    this.space = space;
    bundle = item.getBundle();
  }
}
