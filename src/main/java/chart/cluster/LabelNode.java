/*
 * An opening or closing label with its box; a closing label is linked to the opening label it
 * belongs to as its partner.
 */
package chart.cluster;

import chart.geom.Rectangle;

class LabelNode {
  private final boolean opening;
  private final Rectangle box;
  private LabelNode partner;
  
  LabelNode(boolean opening, Rectangle box) {
    this.opening = opening;
    this.box = box;
  }
  
  boolean isOpening() {
    return opening;
  }
  
  Rectangle getBox() {
    return box;
  }
  
  LabelNode getPartner() {
    return partner;
  }
  
  void setPartner(LabelNode partner) {
    this.partner = partner;
  }
}
