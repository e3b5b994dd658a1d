/*
 * A ValueHolder with a fixed value: setValue is ignored, so a single instance such as ZERO or ONE
 * can be shared by any number of users without one changing what another reads.
 */
package app.editor;

/**
 * Implementation of {@link c.util.ValueHolder} that always returns the
 * value it was created with. Setting a value is ignored.
 */
final class FixedScale implements c.util.ValueHolder {

  /**
   * Convenience instance that returns 0.
   */
  public static final FixedScale ZERO =
      new FixedScale(0.0);


  /**
   * Convenience instance that returns 1.
   */
  public static final FixedScale ONE =
      new FixedScale(1.0);

  /**
   * Fixed at construction.
   */
  private final double value;


  /**
   * Creates an implementation of {@link c.util.ValueHolder} that
   * returns the specified value.
   */
  public FixedScale(double value) {
    this.value = value;
  }


  public void setValue(double d) {
    // ignored
  }


  public double getValue() {
    return value;
  }
}
