/*
 * A node whose ports follow a named port configuration. The class holds the one
 * NodePortConfigRegistry; a new port node starts with the registry's default configuration.
 */
package app.editor;

public class PortNode {
	private static final NodePortConfigRegistry registry = new NodePortConfigRegistry((RegistryAccessTag) null);

	PortConfiguration portConfiguration = registry.getDefaultConfig();

	public static NodePortConfigRegistry getPortConfigRegistry() {
		return registry;
	}

	/**
	 * Turns a missing class into NoClassDefFoundError, so callers do not handle a checked
	 * exception.
	 */
	static Class classForName(String s) {
		try {
			return Class.forName(s);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}
}
