/*
 * Registers named configuration maps, keyed by component interface, in the GenericNodeRealizer
 * registry and binds them to a realizer whose hooks write to a shared log: i for the initializer,
 * c for configurationChanged, r for repaint. The tests pin down that order, lookups by name and
 * type, and what removal and unregistered bundles do.
 */
package app.editor;

import static org.junit.Assert.*;

import java.util.Map;
import org.junit.Test;

public class ConfigRegistryTest {
	final ConfigRegistry reg = GenericNodeRealizer.getConfigRegistry();
	final StringBuilder log = new StringBuilder();
	final GenericNodeRealizer r = new GenericNodeRealizer() {
		protected void configurationChanged() {
			log.append("c");
		}

		protected void repaint() {
			log.append("r");
		}
	};

	Map map() {
		Map m = reg.createMap();
		// Appends ? instead of i if the initializer is handed anything other than r.
		m.put(RealizerInitializer.class, (RealizerInitializer) n -> log.append(n == r ? "i" : "?"));
		return m;
	}

	@Test
	public void bindsRegisteredConfigByName() {
		Painter p = new Painter() {};
		Map m = map();
		m.put(Painter.class, p);
		reg.registerConfig("e1", m);
		assertSame(reg.getDefaultConfig(), r.configuration);
		reg.setConfiguration(r, "e1");
		reg.setConfiguration(r, "e1");
		// Binding the same name twice logs one sequence only, so a repeat bind does nothing.
		assertEquals("icr", log.toString());
		assertSame(p, r.configuration.painter);
		assertSame(p, reg.lookupByType("e1", Painter.class));
		// Lookup yields null both for a type absent from the bundle and for an unregistered name.
		assertNull(reg.lookupByType("e1", ContainsTest.class));
		assertNull(reg.lookupByType("none", Painter.class));
	}

	@Test
	public void unknownNameRefused() {
		try {
			reg.setConfiguration(r, "none");
			fail();
		} catch (IllegalArgumentException e) {
			assertEquals("Given configuration for GenericNodeRealizer does not exist: \"none\"", e.getMessage());
		}
	}

	@Test
	public void removeKeepsBoundRealizerAndNamesAreLive() {
		reg.registerConfig("e1r", map());
		assertTrue(reg.getConfigNames().contains("e1r"));
		reg.setConfiguration(r, "e1r");
		RealizerConfiguration c = r.configuration;
		reg.removeConfig("e1r");
		assertFalse(reg.getConfigNames().contains("e1r"));
		// Removing the name leaves r holding the configuration it already had.
		assertSame(c, r.configuration);
	}

	@Test
	public void assignConfigBindsUnregisteredBundle() {
		ConfigRegistry.assignConfig(r, "e1a", map());
		assertEquals("icr", log.toString());
		assertNotNull(r.configuration.initializer);
		assertFalse(reg.getConfigNames().contains("e1a"));
	}
}
