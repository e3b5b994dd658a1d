/*
 * A directed edge between two node objects of a graph.
 */
package chart.base;

public class Edge {
  private final Object source;
  private final Object target;
  
  public Edge(Object source, Object target) {
    this.source = source;
    this.target = target;
  }
  
  public Object source() {
    return source;
  }
  
  public Object target() {
    return target;
  }
}
