/*
 * Prepares a GenericNodeRealizer for the configuration it has just been bound to; ConfigRegistry
 * runs it before the realizer is notified and repainted.
 */
package app.editor;

public interface RealizerInitializer {
	void initialize(GenericNodeRealizer realizer);
}
