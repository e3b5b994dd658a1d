/*
 * Adds named port configurations to the PortNode registry, each a map from component class to
 * instance, and applies them to a node: lookups by name and class return the stored instance or
 * null, unknown names are refused, and removal leaves an applied configuration in place.
 */
package app.editor;

import static org.junit.Assert.*;

import java.util.Map;
import org.junit.Test;

public class NodePortConfigRegistryTest {
	final NodePortConfigRegistry reg = PortNode.getPortConfigRegistry();
	final PortNode n = new PortNode();

	@Test
	public void appliesConfigWithEachComponent() {
		Class[] keys = {vP.class, zU.class, cL.class, XA.class, z_.class, G.class, XQ.class};
		// Each instance is stored under the class at the same index.
		Object[] cs = {new vP() {}, new zU() {}, new cL() {}, new XA() {}, new z_() {}, new G() {}, new XQ() {}};
		Map m = reg.createConfigMap();
		for (int i = 0; i < keys.length; i++)
			m.put(keys[i], cs[i]);
		reg.addConfig("e2", m);
		assertSame(reg.getDefaultConfig(), n.portConfiguration);
		reg.applyConfig(n, "e2");
		assertSame(cs[0], n.portConfiguration.vpInstance);
		for (int i = 0; i < keys.length; i++)
			assertSame(cs[i], reg.getConfig("e2", keys[i]));
		// A class with no entry and an unregistered name both give null.
		assertNull(reg.getConfig("e2", String.class));
		assertNull(reg.getConfig("none", vP.class));
	}

	@Test
	public void unknownNameRefused() {
		try {
			reg.applyConfig(n, "none");
			fail();
		} catch (IllegalArgumentException e) {
			assertEquals("NodePort configuration does not exist: \"none\"", e.getMessage());
		}
	}

	@Test
	public void removeKeepsAppliedConfigAndNamesAreLive() {
		reg.addConfig("e2r", reg.createConfigMap());
		assertTrue(reg.getConfigNames().contains("e2r"));
		reg.applyConfig(n, "e2r");
		PortConfiguration c = n.portConfiguration;
		reg.removeConfig("e2r");
		assertFalse(reg.getConfigNames().contains("e2r"));
		assertSame(c, n.portConfiguration);
	}
}
