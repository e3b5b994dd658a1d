/*
 * Gets and sets one byte value stored for a node.
 */
package app.editor;

public interface ByteProperty {

	byte getValue(final NodeRealizer node);

	void setValue(final NodeRealizer node, final byte value);
}
