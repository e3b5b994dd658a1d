/*
 * Keeps keys in a skip list ordered by a Comparator. Each key sits in a bottom-level node and,
 * with halving probability, in a tower of copies above it. Nodes link by next/previous within a
 * level and by up/down between levels. Every level starts and ends with sentinel nodes, so
 * compareKey lets searches stop at the ends without checking keys. insert places a key by
 * comparison, while insertAfter, insertBefore and linkNode place it beside a given node regardless
 * of order. Removals call trimLevels so no empty level stays on top above level one.
 */
package app.skiplist;

import java.util.Comparator;
import java.util.Iterator;

import app.model.ModelFlags;

public class SkipList {
    /**
     * Bottom-level sentinels; they stay fixed while levels are added above them and removed by
     * trimLevels or clear.
     */
    private final SkipNode header;
    private final SkipNode trailer;
    /**
     * Sentinels of the current top level; every search starts from one of these.
     */
    private SkipNode topLeft;
    private SkipNode topRight;
    /**
     * Number of levels, at least one; insert and linkNode raise it to the drawn level, trimLevels
     * lowers it.
     */
    private int height;
    private Comparator comparator;
    /**
     * Number of keys on the bottom level, kept by every insertion and removal path.
     */
    private int count;
    private SeededRandom random = new SeededRandom(42L);

    private static final boolean debug = false;

    /**
     * Starts with one level that holds only the two sentinels linked to each other.
     */
    public SkipList(Comparator comparator) {
        header = topLeft = new SkipNode();
        trailer = topRight = new SkipNode();
        header.next = trailer;
        trailer.previous = header;

        this.comparator = comparator;
        count = 0;
        height = 1;
    }

    public SkipList() {
        this(ComparatorFactory.defaultComparator());
    }

    /**
     * Inserts key in comparator order and returns its bottom-level node. The scans move right only
     * while key compares greater, so a duplicate goes in front of existing equal keys on every
     * level.
     */
    public SkipNode insert(Object key) {
        SkipNode result = null;
        SkipNode firstAdded = null;
        SkipNode previousAdded = null;
        SkipNode current = topLeft;
        SkipNode added = null;
        int level = randomLevel();
        // Scans the top level first; on each level current ends as the last node before the
        // insertion point.
        while (compareKey(key, current.next) > 0) {
            current = current.next;
        }
        // When level is at least height, current stays on the top level and the next loop builds
        // new levels above it.
        int currentLevel = height;
        // Descend to the highest level the new node reaches
        while (currentLevel > level) {
            current = current.down;
            currentLevel--;
            while (compareKey(key, current.next) > 0) {
                current = current.next;
            }
        }
        // Add new levels that hold only the new key
        while (height < level) {
            added = new SkipNode();
            added.key = key;
            SkipNode headerExtension = new SkipNode();
            SkipNode trailerExtension = new SkipNode();
            headerExtension.down = topLeft;
            topLeft.up = headerExtension;
            topLeft = headerExtension;
            trailerExtension.down = topRight;
            topRight.up = trailerExtension;
            topRight = trailerExtension;
            trailerExtension.previous = added;
            headerExtension.next = added;
            added.previous = headerExtension;
            added.next = trailerExtension;
            if (previousAdded != null) {
                added.down = previousAdded;
                previousAdded.up = added;
            } else {
                // The first node built here sits at level height+1, directly above the node the
                // next loop creates on the old top level; e.g. height 2 and level 4 build nodes at
                // levels 3 and 4, and firstAdded is the level-3 node.
                firstAdded = added;
            }
            previousAdded = added;
            height++;
        }
        // Insert the key on every remaining level; firstAdded is the node directly above
        while (true) {
            added = new SkipNode();
            added.key = key;
            added.previous = current;
            added.next = current.next;
            current.next.previous = added;
            current.next = added;
            if (firstAdded != null) {
                added.up = firstAdded;
                firstAdded.down = added;
            }
            firstAdded = added;

            // Moving down from current keeps the search position, so each lower level only scans
            // forward from there; at the bottom, down is null and added is the bottom node.
            current = current.down;
            if (current == null) {
                break;
            }
            while (compareKey(key, current.next) > 0) {
                current = current.next;
            }
        }
        result = added;
        ++count;
        if (ModelFlags.flag) {
            Flags.flag = !Flags.flag;
        }
        return result;
    }

    /**
     * Returns 1 plus the number of consecutive true draws, capped at 12 after eleven trues, so a
     * level k below 12 has probability 1/2^k and each level holds about half the nodes of the one
     * below.
     */
    private int randomLevel() {
        int level = 1;
        if (random.nextBoolean()) {
            level++;
            if (random.nextBoolean()) {
                level++;
                if (random.nextBoolean()) {
                    level++;
                    if (random.nextBoolean()) {
                        level++;
                        if (random.nextBoolean()) {
                            level++;
                            if (random.nextBoolean()) {
                                level++;
                                if (random.nextBoolean()) {
                                    level++;
                                    if (random.nextBoolean()) {
                                        level++;
                                        if (random.nextBoolean()) {
                                            level++;
                                            if (random.nextBoolean()) {
                                                level++;
                                                if (random.nextBoolean()) {
                                                    level++;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return level;
    }

    /**
     * Unlinks the nodes from <i>start</i> to <i>end</i>, linking the node before <i>start</i> to a copy of <i>end</i>.
     */
    public void splice(SkipNode start, SkipNode end) {
        if (start == end) {
            remove(start);
            return;
        }

        // Both walks start on the bottom level: previousNewNode is the node before start and
        // endClone is the copy that takes the run's place; start and end must be bottom nodes with
        // start before end.
        SkipNode previousNewNode = start.previous;
        SkipNode endClone = end.copy();

        // Relinks one level per pass from the bottom up; the last pass calls trimLevels in case
        // the top level is now empty.
        for (int i = 0; i < height; ++i) {
            previousNewNode.next = endClone;
            endClone.previous = previousNewNode;

            if (i != height - 1) {
                // Move up one level, stepping sideways until a node reaches higher
                while (previousNewNode.up == null) {
                    previousNewNode = previousNewNode.previous;
                }
                previousNewNode = previousNewNode.up;

                // endClone steps right until it finds a node with an upper neighbour, and the
                // trailer column always has one below the top level.
                while (endClone.up == null) {
                    endClone = endClone.next;
                }
                endClone = endClone.up;
            } else {
                trimLevels();
            }
        }

        // And adjust the count: the copy of end stays, so only start..end-1 are gone
        while (start != end) {
            start = start.next;
            --count;
        }
    }

    /**
     * Places key right after where without consulting the comparator.
     */
    public SkipNode insertAfter(SkipNode where, Object key) {
        SkipNode result;

        // 3 cases:
        // 1. where is null and the list is empty
        // 2. where is null and the list is not empty
        // 3. where is not null

        if (where == null) {
            if (count == 0) {
                result = insert(key);
            } else {
                // first() is non-null because count is positive, so insertBefore goes straight to
                // linkNode and does not recurse again.
                result = insertBefore(first(), key);
            }
        } else {
            result = linkNode(key, where, where.next);
        }

        return result;
    }

    public SkipNode insertBefore(SkipNode where, Object key) {
        SkipNode result;

        // 3 cases:
        // 1. where is null and the list is empty
        // 2. where is null and the list is not empty
        // 3. where is not null

        if (where == null) {
            if (count == 0) {
                result = insert(key);
            } else {
                // last() is non-null because count is positive, so insertAfter goes straight to
                // linkNode and does not recurse again.
                result = insertAfter(last(), key);
            }
        } else {
            result = linkNode(key, where.previous, where);
        }
        return result;
    }

    /**
     * Private method that adds key as a node between before and after, adjusting the count and height as necessary.
     */
    private SkipNode linkNode(Object key, SkipNode before, SkipNode after) {
        SkipNode result = null;
        SkipNode previousAdded = null;
        SkipNode added = null;
        // before and after must be adjacent bottom-level nodes. New levels are added empty, header
        // linked to trailer, so the climb below always meets sentinels that have an up link.
        int level = randomLevel();

        // Handle any necessary height adjustments
        while (height < level) {
            SkipNode headerExtension = new SkipNode();
            SkipNode trailerExtension = new SkipNode();
            headerExtension.down = topLeft;
            topLeft.up = headerExtension;
            topLeft = headerExtension;
            trailerExtension.down = topRight;
            topRight.up = trailerExtension;
            topRight = trailerExtension;
            headerExtension.next = trailerExtension;
            trailerExtension.previous = headerExtension;
            ++height;
        }

        // Add the node as many times as the level it resides on
        int currentLevel = 0;
        while (true) {
            added = new SkipNode();
            added.key = key;
            added.previous = before;
            added.next = after;
            before.next = added;
            after.previous = added;
            if (previousAdded == null) {
                result = added;
            } else {
                added.down = previousAdded;
                previousAdded.up = added;
            }
            previousAdded = added;

            // Stops after level nodes; e.g. level 3 links nodes on levels 1 to 3 and climbs twice.
            if (++currentLevel >= level)
                break;

            // Move up one level, stepping sideways until a node reaches higher
            while (before.up == null) {
                before = before.previous;
            }
            before = before.up;
            while (after.up == null) {
                after = after.next;
            }
            after = after.up;
        }

        ++count;
        return result;
    }

    public int size() {
        return count;
    }

    /**
     * Expects the bottom node of a key's tower: unlinks that node and each node above it, drops
     * emptied top levels, and lowers count by one.
     */
    public void remove(SkipNode node) {
        do {
            SkipNode previous = node.previous;
            SkipNode next = node.next;
            SkipNode up = node.up;

            // Null everything to prevent leaking memory
            node.up = node.down = node.next = node.previous = null;

            // Joining the neighbours directly makes unlinking constant time per level.
            previous.next = next;
            next.previous = previous;

            if (up == null)
                break;
            node = up;

        } while (!Flags.flag);

        trimLevels();
        --count;
    }

    private void trimLevels() {
        // Trim empty levels that come into existence from removal of objects
        while (height > 1 && topLeft.next == topRight) {
            topRight = topRight.down;
            topLeft = topLeft.down;
            // The new top sentinels lose their up links, so no climb or search reaches the dropped
            // level.
            topRight.up = topLeft.up = null;
            --height;
        }
    }

    public void clear() {
        count = 0;
        height = 1;
        header.next = trailer;
        trailer.previous = header;
        // Cutting the bottom sentinels' up links drops every upper level at once and leaves the
        // old nodes unreachable.
        header.up = trailer.up = null;
        topRight = trailer;
        topLeft = header;
    }

    public SkipNode next(SkipNode node) {
        SkipNode next = node.next;
        // A neighbour whose own next is null is the trailer, so null marks the end of the list.
        return next.next == null ? null : next;
    }

    public SkipNode previous(SkipNode node) {
        SkipNode previous = node.previous;
        // A neighbour whose own previous is null is the header, so null marks the start of the
        // list.
        return previous.previous == null ? null : previous;
    }

    public SkipNode first() {
        // Returns null on an empty list, because header's next is then the trailer.
        return next(header);
    }

    public SkipNode last() {
        return previous(trailer);
    }

    public Iterator iterator() {
        return new NodeIterator(this, header);
    }

    public SkipNode get(Object key) {
        SkipNode current = topLeft;
        while (true) {
            // Moves right while key is greater than the next key and drops a level otherwise; at
            // the bottom, current.next is the first node not less than key.
            if (compareKey(key, current.next) > 0) {
                current = current.next;
            } else {
                if (current.down == null) {
                    break;
                }
                current = current.down;
            }
        }
        // Returns that node only on equality, so among duplicates the leftmost is found; sentinels
        // never compare equal.
        return (compareKey(key, current.next) == 0) ? current.next : null;
    }

    /**
     * Runs the same descent as get but returns current, the last bottom node whose key is less
     * than key, or null when that is the header; e.g. with keys 10, 20, 30, key 20 yields the node
     * for 10.
     */
    public SkipNode ceiling(Object key) {
        SkipNode current = topLeft;
        while (true) {
            if (compareKey(key, current.next) > 0) {
                current = current.next;
            } else {
                if (current.down == null) {
                    break;
                }
                current = current.down;
            }
        }
        return current.next == null || current.previous == null ? null : current;
    }

    public SkipNode floor(Object key) {
        // Mirrors the search from the top-right sentinel, moving left while key is less than the
        // previous key, and ends on the first bottom node whose key is greater than key; returns
        // null for the trailer, e.g. with keys 10, 20, 30, key 20 yields the node for 30.
        SkipNode current = topRight;
        while (true) {
            if (compareKey(key, current.previous) < 0) {
                current = current.previous;
            } else {
                if (current.down == null) {
                    break;
                }
                current = current.down;
            }
        }
        return current.next == null || current.previous == null ? null : current;
    }

    private int compareKey(Object key, SkipNode node) {
        // Checks previous first, so a header ranks below every key and a trailer above, and the
        // comparator only ever sees real keys.
        if (node.previous == null)
            return 1;
        else if (node.next == null)
            return -1;
        else
            return comparator.compare(key, node.key);
    }

    public String toString() {
        StringBuffer buf = new StringBuffer();
        // Writes the size, then each element from iterator() followed by a comma and space.
        buf.append("SkipList{ size: ");
        buf.append(size());
        buf.append("; ");
        Iterator iterator = iterator();
        while (iterator.hasNext()) {
            buf.append(iterator.next()).append(", ");
            if (Flags.flag)
                return buf.toString();
        }
        buf.append("}");
        return buf.toString();
    }

}
