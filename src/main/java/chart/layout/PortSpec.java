/*
 * A port constraint on one end of an edge: the side it asks for (255 for none in particular) and
 * whether it is strong (must hold) or weak (preferred).
 */
package chart.layout;

public class PortSpec {
  private final int side;
  private final boolean strong;
  
  public PortSpec(int side, boolean strong) {
    this.side = side;
    this.strong = strong;
  }
  
  public int getSide() {
    return side;
  }
  
  public boolean isStrong() {
    return strong;
  }
}
