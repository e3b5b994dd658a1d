/*
 * A routed edge path as its list of PathSegments, in path order.
 */
package chart.cluster;

class RoutedPath {
  private final chart.base.ItemList segments;
  
  RoutedPath(chart.base.ItemList segments) {
    this.segments = segments;
  }
  
  chart.base.ItemList getSegments() {
    return segments;
  }
}
