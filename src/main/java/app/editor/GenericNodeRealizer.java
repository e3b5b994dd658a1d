/*
 * A node realizer whose handlers come from a named configuration. The class holds the one
 * ConfigRegistry; a new realizer starts with the registry's default configuration.
 * configurationChanged and repaint are hooks the registry calls after binding a configuration;
 * this class keeps no view or derived state, so they do nothing here and subclasses override them.
 */
package app.editor;

public class GenericNodeRealizer extends NodeRealizer {
	private static final ConfigRegistry registry = new ConfigRegistry();

	RealizerConfiguration configuration = registry.getDefaultConfig();

	public static ConfigRegistry getConfigRegistry() {
		return registry;
	}

	protected void configurationChanged() {
	}

	protected void repaint() {
	}
}
