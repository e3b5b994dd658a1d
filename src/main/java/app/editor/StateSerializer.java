package app.editor;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * A strategy interface whose methods write, read and transfer state objects
 * that belong to an {@link ItemContext}.
 */
public interface StateSerializer {

  /**
   * Writes the given state to the stream.
   */
  void writeState(ItemContext node, Object state, ObjectOutputStream out)
      throws IOException;

  /**
   * Reads a state from the stream.
   */
  Object readState(ItemContext node, ObjectInputStream in)
      throws IOException;

  /**
   * Returns a state for the second context that is derived from the given
   * state of the first one.
   */
  Object mergeState(ItemContext node, Object state1, ItemContext node2);
}
