/*
 * Lets a node configuration write, read and copy a node's user data object, with the owning
 * realizer passed in for context.
 */
package app.editor;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public interface UserDataSerializer {
	void storeUserData(final NodeRealizer n, final Object data,
			final ObjectOutputStream out) throws IOException;

	Object readUserData(final NodeRealizer n, final ObjectInputStream in)
			throws IOException;

	Object copyUserData(final NodeRealizer original, final Object data,
			final NodeRealizer copy);
}
