/*
 * Creates the maps that store data for graph elements.
 */
package chart.util;

import chart.base.EdgeMap;

public class Maps {
  /**
   * A new, empty map from edges to ints.
   */
  public static EdgeMap createEdgeMap() {
    return new EdgeMap();
  }
}
