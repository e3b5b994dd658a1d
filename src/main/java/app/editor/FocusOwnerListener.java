/*
 * Forwards focus changes to a FocusTracker: on any property change it asks the manager for the
 * permanent focus owner and passes it on.
 */
package app.editor;

import java.awt.Component;
import java.awt.KeyboardFocusManager;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Listens to a keyboard focus manager and passes its current permanent
 * focus owner to the owning {@link FocusTracker} on every change.
 */
class FocusOwnerListener implements PropertyChangeListener {

  private final KeyboardFocusManager focusManager;

  private final FocusTracker owner;

  public FocusOwnerListener(FocusTracker owner,
                            KeyboardFocusManager focusManager) {
    this.owner = owner;
    this.focusManager = focusManager;
  }


  public void propertyChange(PropertyChangeEvent evt) {
    // Read from the manager rather than from the event, so the current owner is sent whichever
    // property fired; it is null when no component holds permanent focus.
    Component c = focusManager.getPermanentFocusOwner();
    FocusTracker.updateFocusOwner(owner, c);
  }
}
