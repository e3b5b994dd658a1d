/*
 * A named bundle of port components, one slot per key class; NodePortConfigRegistry fills it from a
 * map and assigns it to PortNode instances.
 */
package app.editor;

class PortConfiguration {
	final String name;
	vP vpInstance;
	zU zuInstance;
	cL clInstance;
	XA xaInstance;
	z_ zInstance;
	G gInstance;
	XQ xqInstance;

	PortConfiguration(final String name) {
		this.name = name;
	}
}
