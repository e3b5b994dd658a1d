/*
 * Receives pairs of objects, one call to handle for each pair.
 */
package chart.geom;

public interface PairHandler {
  void handle(Object obj1, Object obj2);
}
