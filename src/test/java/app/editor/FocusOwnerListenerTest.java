/*
 * Installs a focus manager whose permanent focus owner the test sets before firing a property
 * change, and checks that FocusTracker reports the new owner after a permanentFocusOwner change
 * and also after an activeWindow change.
 */
package app.editor;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.DefaultKeyboardFocusManager;
import java.awt.KeyboardFocusManager;
import javax.swing.JButton;
import org.junit.Test;

public class FocusOwnerListenerTest {
    static class Manager extends DefaultKeyboardFocusManager {
        Component owner;

        public Component getPermanentFocusOwner() { return owner; }

        void change(String property, Component c) {
            owner = c;
            firePropertyChange(property, this, c);
        }
    }

    @Test
    public void trackerGetsPermanentFocusOwner() {
        Manager m = new Manager();
        KeyboardFocusManager.setCurrentKeyboardFocusManager(m);
        try {
            FocusTracker tracker = new FocusTracker();
            JButton b = new JButton();
            m.change("permanentFocusOwner", b);
            assertSame(b, tracker.getFocusOwner());
            m.change("activeWindow", null);
            assertNull(tracker.getFocusOwner());
        } finally {
            // Passing null restores AWT's default focus manager, so the test manager does not
            // outlive this test.
            KeyboardFocusManager.setCurrentKeyboardFocusManager(null);
        }
    }
}
