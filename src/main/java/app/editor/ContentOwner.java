/*
 * Holds a Content rooted at a node of a graph and registers a ContentChangeListener on that graph.
 * The listener tells it when an event of type 5 (the removal of a node) concerns the root, and
 * contentChanged then marks the owner modified. The accessors are static and take the owner.
 */
package app.editor;

import c.graph.Graph;
import c.graph.Node;

class ContentOwner {
	private final Content content;
	boolean modified;

	ContentOwner(Graph graph, Node root) {
		content = new Content(root);
		graph.addGraphListener(new ContentChangeListener(this));
	}

	static Content getContent(ContentOwner owner) {
		return owner.content;
	}

	static void contentChanged(ContentOwner owner) {
		owner.modified = true;
	}
}
