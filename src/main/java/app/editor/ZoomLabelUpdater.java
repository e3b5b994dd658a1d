/*
 * Mirrors zoom changes into the zoom combo box by turning the new property value into a percentage
 * string and selecting it.
 */
package app.editor;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Updates the content of the zoom combo box when the zoom level has been
 * changed.
 */
class ZoomLabelUpdater implements PropertyChangeListener {

  private final ZoomControl owner;


  ZoomLabelUpdater(ZoomControl owner) {
    this.owner = owner;
  }


  public void propertyChange(PropertyChangeEvent pce) {
    // The new value must be a Number and is truncated to an int, so 1234 becomes "123.4%" and 50
    // becomes "5.0%".
    int displayedZoom = ((Number)pce.getNewValue()).intValue();
    // the new value is given in tenths of a percent
    StringBuffer b = new StringBuffer();
    b.append(String.valueOf(displayedZoom / 10));
    b.append(".");
    b.append(String.valueOf(displayedZoom % 10));
    b.append("%");
    ZoomControl.getZoomBox(owner).setSelectedItem(b.toString());
  }
}
