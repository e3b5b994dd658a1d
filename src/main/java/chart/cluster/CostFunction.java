/*
 * A cost term of the path search. It is attached to a RoutingSession (onAttach), whose data
 * getRoutingData then gives. For each route, prepare stores the request that getRequest gives,
 * the search asks computeCost for each entry and addCandidates for extra entries, and finish runs
 * after the route; the request stays readable until the next prepare. reset drops data a subclass
 * caches.
 */
package chart.cluster;

import java.util.List;

abstract class CostFunction {
  private RoutingSession session;
  private RouteRequest request;
  
  protected void prepare(RouteRequest request) {
    this.request = request;
  }
  
  // the base keeps nothing per route to release
  protected void finish(RouteRequest request) {
  }
  
  protected void onAttach(RoutingSession session) {
    this.session = session;
  }
  
  // the base caches nothing
  protected void reset() {
  }
  
  RouteRequest getRequest() {
    return request;
  }
  
  RoutingData getRoutingData() {
    return session;
  }
  
  protected abstract double computeCost(CellEntry entry);
  
  protected abstract void addCandidates(List candidates);
}
