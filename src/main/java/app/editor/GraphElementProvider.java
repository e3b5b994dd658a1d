package app.editor;

/**
 * Simple extension interface that provides access to an
 * {@link ElementView} instance.
 */
public interface GraphElementProvider extends c.base.GraphItem {
   
  /**
   * Gets the view used by this provider.
   * @return  the view 
   */
  public ElementView getView();
}
