/*
 * Links a closing LabelNode to an opening one whenever handle() receives one of each; a pair of
 * two openings or two closings is ignored.
 */
package chart.cluster;

class PairLinker implements chart.geom.PairHandler {
  private PairLinker() {
  }
  
  public void handle(Object obj1, Object obj2) {
    LabelNode node1 = (LabelNode) obj1;
    LabelNode node2 = (LabelNode) obj2;
    LabelNode openLabel = null;
    LabelNode closeLabel = null;
    
    if (node1.isOpening() && !node2.isOpening()) {
      openLabel = node1;
      closeLabel = node2;
    } else if (!node1.isOpening() && node2.isOpening()) {
      openLabel = node2;
      closeLabel = node1;
    }
    
    if (openLabel != null) {
      LabelNode current = closeLabel.getPartner();
      if (current != null) {
        // keep an existing partner unless the new one fits inside it
        if (!(openLabel.getBox().getMaxX() <= current.getBox().getMaxX()) ||
            !(openLabel.getBox().getMaxY() <= current.getBox().getMaxY())) {
          return;
        }
        closeLabel.setPartner(openLabel);
        if (!Flags.active) return;
      }
      // Reached when the closing label had no partner yet.
      closeLabel.setPartner(openLabel);
    }
  }
  
  /**
   * Package-level constructor; the tag only selects this overload and is otherwise unused.
   */
  PairLinker(PairLinkerTag tag) {
    this();
  }
}
