/*
 * Marks an object that a RouteRequest keeps among its corner edge providers while a route is
 * searched; it declares no members.
 */
package chart.cluster;

interface CornerEdgeProvider {
  
}
