package app.editor;

/**
 * A strategy interface for looking up the {@link ItemLabel} of an
 * {@link ItemContext}.
 */
public interface ControllerResolver {

  /**
   * Returns the label associated with the specified context.
   * @param node the context for which to return the label.
   * @return the associated label.
   */
  ItemLabel resolve(ItemContext node);
}
