/*
 * Checks how PairLinker links a closing label to an opening label. The closing label keeps its
 * partner unless a new opening fits inside that partner, and handling two openings clears both.
 */
package chart.cluster;

import static org.junit.Assert.*;

import chart.geom.Rectangle;
import org.junit.Test;

public class PairLinkerTest {
  /**
   * Each label is a square with side size whose corner sits at (x, x).
   */
  static LabelNode label(boolean opening, double x, double size) {
    return new LabelNode(opening, new Rectangle(x, x, size, size));
  }

  @Test
  public void partnerKeptUnlessNewOpeningFitsInside() {
    PairLinker linker = new PairLinker(null);
    LabelNode close = label(false, 0, 10);
    LabelNode outer = label(true, 0, 100), outside = label(true, 50, 100), inner = label(true, 10, 50);
    linker.handle(outer, close);
    assertSame(outer, close.getPartner());
    // The opening at 50 to 150 reaches past outer's 0 to 100 box, so outer stays the partner.
    linker.handle(close, outside);
    assertSame(outer, close.getPartner());
    // The opening at 10 to 60 fits inside outer, so it replaces outer as the partner.
    linker.handle(close, inner);
    assertSame(inner, close.getPartner());
    // Pairing two openings leaves neither with a partner.
    linker.handle(inner, outer);
    assertNull(inner.getPartner());
    assertNull(outer.getPartner());
  }
}
