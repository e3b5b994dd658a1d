/*
 * Refreshes its SelectionAwareView once per completed batch of relevant events, using the deferral
 * inherited from DeferredSelectionListener.
 */
package app.editor;

class RefreshingSelectionListener extends DeferredSelectionListener {


  private final SelectionAwareView owner;

  RefreshingSelectionListener(SelectionAwareView owner) {
    this.owner = owner;
  }


  public void onBatchComplete(Graph2D selection) {
    owner.refresh();
  }
}
