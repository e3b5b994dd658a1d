/*
 * The ConfigurableEdge route registry accepts a handler map only if it holds both a BendHandler
 * and a PathCalculator, and activating a name runs its EdgeConfigurator and then
 * configurationChanged on the edge.
 */
package app.editor;

import static org.junit.Assert.*;

import java.util.Map;
import org.junit.Test;

public class RouteRegistryTest {
	final RouteRegistry reg = ConfigurableEdge.getRouteRegistry();
	final StringBuilder log = new StringBuilder();

	@Test
	public void registerNeedsBendHandlerAndPathCalculator() {
		Class[] keys = {BendHandler.class, PathCalculator.class};
		String[] msgs = {"Need BendHandler instance!", "Need PathCalculator instance!"};
		for (int i = 0; i < 2; i++) {
			// createHandlers supplies both required entries; each pass removes one of them to
			// check its own message.
			Map m = reg.createHandlers();
			m.remove(keys[i]);
			try {
				reg.register("e3x", m);
				fail();
			} catch (IllegalArgumentException e) {
				assertEquals(msgs[i], e.getMessage());
			}
		}
		assertFalse(reg.getConfigNames().contains("e3x"));
	}

	@Test
	public void activateConfiguresOnce() {
		ConfigurableEdge e = new ConfigurableEdge() {
			protected void configurationChanged() {
				log.append("n");
			}
		};
		EdgeConfigurator v = x -> log.append(x == e ? "c" : "?");
		Map m = reg.createHandlers();
		m.put(EdgeConfigurator.class, v);
		reg.register("e3", m);
		assertSame(reg.getDefaultConfig(), ConfigurableEdge.getConfiguration(e));
		reg.activate(e, "e3");
		reg.activate(e, "e3");
		// Configurator first, then the change hook; the repeated activation adds nothing.
		assertEquals("cn", log.toString());
		assertSame(v, reg.getComponent("e3", EdgeConfigurator.class));
		// The default BendHandler that createHandlers put in the map stays registered.
		assertTrue(reg.getComponent("e3", BendHandler.class) instanceof DefaultBendHandler);
		assertNull(reg.getComponent("e3", EdgePainter.class));
		assertNull(reg.getComponent("none", EdgeConfigurator.class));
		reg.unregister("e3");
		assertFalse(reg.getConfigNames().contains("e3"));
		// After unregister the name is refused like any unknown one.
		assertThrows(IllegalArgumentException.class, () -> reg.activate(e, "e3"));
	}
}
