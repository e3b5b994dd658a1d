/*
 * Collapses bursts of graph and selection events into single onBatchComplete calls. PRE_EVENT and
 * POST_EVENT raise and lower a nesting depth. A relevant event that arrives while the depth is
 * above zero only sets pending, and the call fires once when the outermost batch closes. For
 * example, the sequence PRE_EVENT, NODE_CREATION, EDGE_REMOVAL, POST_EVENT gives one call, at the
 * POST_EVENT.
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
    case c.base.GraphEvent.NODE_CREATION:
    case c.base.GraphEvent.EDGE_CREATION:
    case c.base.GraphEvent.EDGE_REMOVAL:
    case c.base.GraphEvent.NODE_REMOVAL:
    case c.base.GraphEvent.NODE_REINSERTION:
    case c.base.GraphEvent.EDGE_REINSERTION:
    case c.base.GraphEvent.EDGE_CHANGE:
    case 11:
      selectionAffected = true;
      break;
    // PRE_EVENT and POST_EVENT open and close a batch of events
    case c.base.GraphEvent.PRE_EVENT:
      eventDepth++;
      break;
    case c.base.GraphEvent.POST_EVENT:
      eventDepth--;
      // Fires only when the outermost batch closes and only if something relevant arrived inside
      // it, so an empty batch makes no call.
      if (pending && eventDepth == 0) {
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
