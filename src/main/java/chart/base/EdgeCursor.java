/*
 * Walks a list of edges from the first: edge() gives the current one while hasCurrent() holds, and
 * advance() moves on to the next.
 */
package chart.base;

public class EdgeCursor extends ListCursor {
  public EdgeCursor(ItemList edges) {
    super(edges.firstCell());
  }
  
  public Edge edge() {
    return (Edge) current();
  }
}
