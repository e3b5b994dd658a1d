/*
 * Collapses bursts of graph and selection events into single onBatchComplete calls. Event types 12
 * and 13 raise and lower a nesting depth. A relevant event that arrives while the depth is above
 * zero only sets pending, and the call fires once when the outermost batch closes. For example,
 * the sequence 12, 0, 3, 13 gives one call, at the 13.
 */
package app.editor;

public class DeferredSelectionListener implements Graph2DSelectionListener, c.base.GraphListener {

  int eventDepth = 0;
  boolean pending = false;


  public void onGraph2DSelectionEvent(Graph2DSelectionEvent event) {
    pending = true;
    if (eventDepth == 0) {
      onBatchComplete(event.getGraph2D());
      pending = false;
    }
  }
  public void onGraphEvent(c.base.GraphEvent event) {
    boolean selectionAffected = false;
    switch (event.getType()) {
    case 0:
    case 1:
    case 3:
    case 5:
    case 6:
    case 7:
    case 10:
    case 11:
      selectionAffected = true;
      break;
    // types 12 and 13 open and close a batch of events
    case 12:
      eventDepth++;
      break;
    case 13:
      eventDepth--;
      // Fires only when the outermost batch closes and only if something relevant arrived inside
      // it, so an empty batch makes no call.
      if (pending == true && eventDepth == 0) {
        onBatchComplete((Graph2D)event.getGraph());
        pending = false;
      }
      break;
    }

    if (selectionAffected) {
      pending = true;
      if (eventDepth == 0) {
        onBatchComplete((Graph2D)event.getGraph());
        pending = false;
      }
    }

  }


  /**
   * Does nothing here; subclasses override it to react once per finished batch.
   */
  protected void onBatchComplete(Graph2D selection) {
  }
}
