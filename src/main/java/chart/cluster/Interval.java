/*
 * A closed interval [min, max] on one axis: its length and center, the distance of a value to it,
 * and overlap and containment tests that allow a tolerance.
 */
package chart.cluster;

class Interval {
  private final double min;
  private final double max;
  
  Interval(double min, double max) {
    this.min = min;
    this.max = max;
  }
  
  double getMin() {
    return min;
  }
  
  double getMax() {
    return max;
  }
  
  double getLength() {
    return max - min;
  }
  
  double getCenter() {
    return (min + max) * 0.5;
  }
  
  /**
   * True when the two intervals share a point; ends up to tol apart still count as touching.
   */
  boolean overlaps(Interval other, double tol) {
    return (other.min <= max + tol) && (min <= other.max + tol);
  }
  
  /**
   * True when other lies inside this interval, either end allowed tol beyond it.
   */
  boolean contains(Interval other, double tol) {
    return (other.min >= min - tol) && (other.max <= max + tol);
  }
  
  // 0 for a value inside, otherwise the distance to the nearer end
  double distanceTo(double value) {
    if (value < min) {
      return min - value;
    }
    if (value > max) {
      return value - max;
    }
    return 0;
  }
}
