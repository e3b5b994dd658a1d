/*
 * A graph whose nodes have center points: edges are created between node objects and walked with
 * an EdgeCursor in creation order, and getCenter gives a node's center as set by setCenter.
 */
package chart.layout;

import java.awt.geom.Point2D;
import java.util.HashMap;

import chart.base.Edge;
import chart.base.EdgeCursor;
import chart.base.ItemList;

public class LayoutGraph {
  private final ItemList edgeList = new ItemList();
  private final HashMap centers = new HashMap();
  
  public Edge createEdge(Object source, Object target) {
    Edge edge = new Edge(source, target);
    edgeList.add(edge);
    return edge;
  }
  
  public void setCenter(Object node, double x, double y) {
    centers.put(node, new Point2D.Double(x, y));
  }
  
  public EdgeCursor edges() {
    return new EdgeCursor(edgeList);
  }
  
  public Point2D getCenter(Object node) {
    return (Point2D) centers.get(node);
  }
}
