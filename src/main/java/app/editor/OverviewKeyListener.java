/*
 * Gives an Overview keyboard navigation. The arrow keys pan the view by half its canvas extent,
 * and the keypad plus and minus keys zoom by a factor of 1.25. Nothing happens unless the owner's
 * client property is exactly Boolean.TRUE. The property is checked on every key press, so turning
 * it off takes effect at once.
 */
package app.editor;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.geom.Point2D;

/**
 * Provides a {@link java.awt.event.KeyListener} for an {@link Overview}.
 * This key listener supports the following keys:
 * <ul>
 * <li>Arrow Left/Right/Up/Down: moves the view the corresponding
 * way taking the current zoom level into account.</li>
 * <li>Keypad "+" / "-": zooms in / out of the graph.</li>
 * </ul>
 * <p>
 * Keys are handled only if the client property
 * <code>"Overview.AllowKeyboardNavigation"</code>
 * is <code>Boolean.TRUE</code>.
 * </p>
 */
class OverviewKeyListener implements KeyListener {

  private final Overview owner;

  OverviewKeyListener(Overview owner) {
    this.owner = owner;
  }

  public void keyTyped(KeyEvent e) {
    // nop
  }


  public void keyReleased(KeyEvent e) {
    // nop
  }


  public void keyPressed(KeyEvent e) {
    // A missing or non-Boolean property value counts as off.
    if (Boolean.TRUE.equals(owner.getClientProperty("Overview.AllowKeyboardNavigation"))) {
      switch (e.getKeyCode()) {
        case KeyEvent.VK_LEFT:
          Point2D centerLeft = owner.view.getCenter();
          // Half the canvas width in pixels divided by the zoom gives the pan in graph units: on
          // an 800-pixel canvas at zoom 2 the center moves 200 units left. The up and down keys
          // use the height the same way.
          owner.focusView(centerLeft.getX() - ((owner.view.getCanvasSize().getWidth() * 0.5) / owner.view.getZoom()), centerLeft.getY(), 0.5);
          break;
        case KeyEvent.VK_RIGHT:
          Point2D centerRight = owner.view.getCenter();
          owner.focusView(centerRight.getX() + ((owner.view.getCanvasSize().getWidth() * 0.5) / owner.view.getZoom()), centerRight.getY(), 0.5);
          break;
        case KeyEvent.VK_UP:
          Point2D centerUp = owner.view.getCenter();
          owner.focusView(centerUp.getX(), centerUp.getY() - ((owner.view.getCanvasSize().getHeight() * 0.5) / owner.view.getZoom()), 0.5);
          break;
        case KeyEvent.VK_DOWN:
          Point2D centerDown = owner.view.getCenter();
          owner.focusView(centerDown.getX(), centerDown.getY() + ((owner.view.getCanvasSize().getHeight() * 0.5) / owner.view.getZoom()), 0.5);
          break;
        case KeyEvent.VK_ADD:
          // The factor is applied multiplicatively, and updateView follows each change so the new
          // zoom is shown.
          owner.view.setZoom(owner.view.getZoom() * 1.25);
          owner.view.updateView();
          break;
        case KeyEvent.VK_SUBTRACT:
          owner.view.setZoom(owner.view.getZoom() / 1.25);
          owner.view.updateView();
          break;
      }
    }
  }

}
