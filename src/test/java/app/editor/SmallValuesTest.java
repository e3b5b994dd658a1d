/*
 * Each helper reads its source when asked, not when built: the filter checks the set's current
 * contents, the centre and rectangle follow later changes to their shape or node, and
 * FixedScale.ONE stays 1 whatever is set.
 */
package app.editor;

import static org.junit.Assert.*;

import c.geom.Location;
import c.util.Filter;
import c.util.ValueHolder;
import java.awt.geom.Rectangle2D;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class SmallValuesTest {
	@Test
	public void filterSeesLaterSetChanges() {
		Set s = new HashSet();
		Filter f = new SetMembershipFilter(null, s);
		assertFalse(f.accept("a"));
		s.add("a");
		assertTrue(f.accept("a"));
	}

	@Test
	public void shapeCenterFollowsShape() {
		Rectangle2D b = new Rectangle2D.Double(0, 0, 10, 20);
		Location l = new ShapeCenter(() -> b);
		// The centre y of 0..20 is 10.
		assertEquals(10, l.getCenterY(), 0);
		b.setRect(10, 10, 2, 4);
		// After the change the centre is 10 + 2 / 2 = 11 in x and 10 + 4 / 2 = 12 in y.
		assertEquals(11, l.getCenterX(), 0);
		assertEquals(12, l.getCenterY(), 0);
	}

	@Test
	public void nodeRectangleFollowsNode() {
		NodeFigure n = new NodeFigure();
		Rectangle2D r = new NodeRectangle(n);
		n.setLocation(1, 2);
		n.setSize(3, 4);
		assertEquals(new Rectangle2D.Double(1, 2, 3, 4), r);
		assertTrue(r.contains(2, 3));
		n.setLocation(10, 10);
		assertFalse(r.contains(2, 3));
	}

	@Test
	public void fixedScaleIgnoresSetValue() {
		ValueHolder v = FixedScale.ONE;
		v.setValue(5);
		assertEquals(1, v.getValue(), 0);
	}
}
