/*
 * Keeps the component that holds permanent focus, as a FocusOwnerListener on the current keyboard
 * focus manager reports it; null when nothing holds it.
 */
package app.editor;

import java.awt.Component;
import java.awt.KeyboardFocusManager;

class FocusTracker {
	private Component focusOwner;

	FocusTracker() {
		KeyboardFocusManager manager = KeyboardFocusManager.getCurrentKeyboardFocusManager();
		manager.addPropertyChangeListener(new FocusOwnerListener(this, manager));
	}

	Component getFocusOwner() {
		return focusOwner;
	}

	static void updateFocusOwner(final FocusTracker tracker, final Component c) {
		tracker.focusOwner = c;
	}
}
