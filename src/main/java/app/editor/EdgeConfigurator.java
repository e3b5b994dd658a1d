/*
 * Configurator of an edge configuration: RouteRegistry.activate lets it set up the edge that has
 * just been switched to its configuration.
 */
package app.editor;

public interface EdgeConfigurator {
	void configure(ConfigurableEdge edge);
}
