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
}
