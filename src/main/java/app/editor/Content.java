/*
 * What a ContentOwner holds: the content rooted at one node of its graph.
 */
package app.editor;

import c.graph.Node;

class Content {
	private final Node root;

	Content(Node root) {
		this.root = root;
	}

	Node getRoot() {
		return root;
	}
}
