/*
 * Walks a list of edges from the first: edge() gives the current one while hasCurrent() holds, and
 * advance() moves on to the next.
 */
package chart.base;

import java.util.List;

public class EdgeCursor {
  private final List edges;
  private int index;
  
  public EdgeCursor(List edges) {
    this.edges = edges;
  }
  
  public boolean hasCurrent() {
    return index < edges.size();
  }
  
  public Edge edge() {
    return (Edge) edges.get(index);
  }
  
  public void advance() {
    index++;
  }
}
