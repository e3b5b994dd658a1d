/*
 * Fills a rectangle with translucent gray. The bounds are set through setBounds and can also be
 * reached through boundsOf.
 */
package app.editor;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;

/**
 * Paints a translucent gray rectangle.
 */
class TranslucentRectOverlay implements Drawable {

  private Rectangle2D.Double bounds = new Rectangle2D.Double();
  /**
   * An alpha of 100 out of 255 keeps whatever lies underneath visible.
   */
  private Color fillColor = new Color(100, 100, 100, 100);


  private TranslucentRectOverlay() {
  }

  public void setBounds(double x, double y, double w, double h) {
    bounds.setRect(x, y, w, h);
  }


  public void paint(Graphics2D gfx) {
    final Color c = gfx.getColor();
    gfx.setColor(fillColor);
    gfx.fill(bounds);
    // Restores the caller's color so later drawing is not gray.
    gfx.setColor(c);
  }


  public boolean containsPoint(double x, double y) {
    return bounds.contains(x, y);
  }


  public Rectangle getBounds() {
    // Rounded out to the smallest integer rectangle that encloses the double bounds.
    return bounds.getBounds();
  }


  TranslucentRectOverlay(OverviewKeyListener tag) {
    this();
  }


  static Rectangle2D.Double boundsOf(TranslucentRectOverlay overlay) {
    // Returns the live rectangle, so changes made through it alter what paint fills.
    return overlay.bounds;
  }
}
