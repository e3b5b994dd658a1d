/*
 * A change that can be taken back and done again.
 */
package app.editor;

abstract class UndoableChange {
	public abstract void undo();

	public abstract void redo();
}
