/*
 * Exposes a wrapped collection as a NodeSetView; asNodeSet casts what delegate() returns, so that
 * object must be a NodeSet.
 */
package app.skiplist;

import java.util.Collection;

import app.model.NodeSet;
import app.model.NodeSetView;

final class NodeSetWrapper extends CollectionWrapper implements NodeSetView {

    NodeSetWrapper(Collection c) {
        super(c);
    }

    public NodeSet asNodeSet() {
        return (NodeSet) delegate();
    }
}
