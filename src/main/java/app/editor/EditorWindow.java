/*
 * The editor's window; close shuts it for good (hidden, its resources released).
 */
package app.editor;

import javax.swing.JFrame;

class EditorWindow extends JFrame {
	void close() {
		// dispose hides the window too and tells its window listeners it is closed.
		dispose();
	}
}
