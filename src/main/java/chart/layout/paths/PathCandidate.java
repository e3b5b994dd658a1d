/*
 * A path found for an edge, with the cost the search gave it.
 */
package chart.layout.paths;

public class PathCandidate {
  private final double cost;
  
  public PathCandidate(double cost) {
    this.cost = cost;
  }
  
  public double getCost() {
    return cost;
  }
}
