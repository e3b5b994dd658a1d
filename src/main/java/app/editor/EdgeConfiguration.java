/*
 * A named bundle of edge components, one slot per key class; RouteRegistry fills it from a map and
 * installs it on ConfigurableEdge instances. The bend handler and path calculator are required.
 */
package app.editor;

class EdgeConfiguration {
	final String name;
	Zn znImpl;
	y3 y3Impl;
	ZN painter;
	PI piImpl;
	Z0 z0Impl;
	yE pathCalculator;
	ZV hitTest;
	C7 c7Impl;
	cm cmImpl;
	Xr xrImpl;
	tM bendHandler;
	c5 c5Impl;
	Zb zbImpl;
	vS configurator;
	cb cbImpl;
	cn cnImpl;

	EdgeConfiguration(final String name) {
		this.name = name;
	}
}
