package app.editor;

/**
 * Interface that is used to check a state condition.
 */
interface StateCheck {

  /**
   * Checks whether a certain condition has been satisfied.
   */
  boolean isSatisfied();
}
