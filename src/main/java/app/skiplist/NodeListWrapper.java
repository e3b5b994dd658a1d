/*
 * Exposes a wrapped collection as a NodeListView; asNodeList casts what delegate() returns, so
 * that object must be a NodeList.
 */
package app.skiplist;

import java.util.Collection;

import app.model.NodeList;
import app.model.NodeListView;

final class NodeListWrapper extends CollectionWrapper implements NodeListView {

    NodeListWrapper(Collection c) {
        super(c);
    }

    public NodeList asNodeList() {
        return (NodeList) delegate();
    }
}
