/*
 * One node of a SkipList: a key linked to its neighbours on the same level (next, previous) and to
 * the nodes of the same key on the levels above and below (up, down). Sentinels hold no key.
 */
package app.skiplist;

public class SkipNode {
    public Object key;
    SkipNode next;
    SkipNode previous;
    SkipNode up;
    SkipNode down;

    /**
     * Returns a node with this node's key and links that takes its place: the next node's previous
     * and the node above's down point at the copy.
     */
    SkipNode copy() {
        SkipNode copy = new SkipNode();
        copy.key = key;
        copy.next = next;
        copy.previous = previous;
        copy.up = up;
        copy.down = down;
        if (next != null)
            next.previous = copy;
        if (up != null)
            up.down = copy;
        return copy;
    }
}
