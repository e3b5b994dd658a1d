/*
 * A named bundle of edge components, one slot per key class; RouteRegistry fills it from a map and
 * installs it on ConfigurableEdge instances. The bend handler and path calculator are required.
 */
package app.editor;

class EdgeConfiguration {
	final String name;
	Zn znImpl;
	y3 y3Impl;
	EdgePainter painter;
	PI piImpl;
	Z0 z0Impl;
	PathCalculator pathCalculator;
	EdgeHitTest hitTest;
	C7 c7Impl;
	cm cmImpl;
	Xr xrImpl;
	BendHandler bendHandler;
	c5 c5Impl;
	Zb zbImpl;
	EdgeConfigurator configurator;
	cb cbImpl;
	cn cnImpl;

	EdgeConfiguration(final String name) {
		this.name = name;
	}
}
