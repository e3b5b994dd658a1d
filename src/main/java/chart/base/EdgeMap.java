/*
 * A DataMap from edges to ints; an edge with no int stored reads as 0.
 */
package chart.base;

public class EdgeMap extends DataMap {
  public void setInt(Edge edge, int value) {
    put(edge, Integer.valueOf(value));
  }
  
  public int getInt(Edge edge) {
    Integer value = (Integer) get(edge);
    return value == null ? 0 : value.intValue();
  }
}
