/*
 * An edge whose components follow a named edge configuration. The class holds the one
 * RouteRegistry; a new edge starts with the registry's default configuration. configurationChanged
 * is the hook the registry calls after installing a configuration; this class keeps no state
 * derived from it, so it does nothing here and subclasses override it.
 */
package app.editor;

public class ConfigurableEdge extends EdgeRealizer {
	private static final RouteRegistry registry = new RouteRegistry();

	private EdgeConfiguration configuration = registry.getDefaultConfig();

	public static RouteRegistry getRouteRegistry() {
		return registry;
	}

	static EdgeConfiguration getConfiguration(final ConfigurableEdge edge) {
		return edge.configuration;
	}

	static void setConfiguration(final ConfigurableEdge edge, final EdgeConfiguration config) {
		edge.configuration = config;
	}

	protected void configurationChanged() {
	}
}
