/*
 * Exercises SkipList, which keeps keys in comparator order, natural order by default, with
 * duplicates allowed. Nodes are walked with first, last, next and previous; get finds the leftmost
 * equal key, ceiling the greatest key below the given one and floor the smallest key above it;
 * insertBefore and insertAfter place keys without comparing, and remove, splice and clear keep
 * size and both link directions consistent.
 */
package app.skiplist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;

public class SkipListTest {

    /**
     * Inserts n times 10 down to 10 in descending order, so keys come out 10, 20, ... ascending.
     */
    private static SkipList filled(int n) {
        SkipList list = new SkipList();
        for (int i = n; i >= 1; i--)
            list.insert(Integer.valueOf(i * 10));
        return list;
    }

    private static List keys(SkipList list) {
        List keys = new ArrayList();
        for (Iterator it = list.iterator(); it.hasNext();)
            keys.add(it.next());
        return keys;
    }

    /**
     * Walks from last via previous and reverses, so matching keys shows the backward links agree
     * with the forward ones.
     */
    private static List backwards(SkipList list) {
        List keys = new ArrayList();
        for (SkipNode n = list.last(); n != null; n = list.previous(n))
            keys.add(n.key);
        Collections.reverse(keys);
        return keys;
    }

    @Test
    public void keepsKeysInComparatorOrder() {
        SkipList list = new SkipList();
        list.insert("pear");
        list.insert("apple");
        list.insert("fig");
        // toString writes each key followed by ", ".
        assertEquals("SkipList{ size: 3; apple, fig, pear, }", list.toString());
        assertEquals("apple", list.first().key);
        assertEquals("pear", list.last().key);
        assertEquals("fig", list.next(list.first()).key);
        assertEquals("fig", list.previous(list.last()).key);
        assertNull(list.next(list.last()));
        assertNull(list.previous(list.first()));
    }

    @Test
    public void duplicateGoesBeforeEqualKeysAndGetFindsTheLeftmost() {
        SkipList list = filled(3);
        // The new 20 goes in front of the old one, so get returns it and it directly follows 10.
        SkipNode dup = list.insert(Integer.valueOf(20));
        assertEquals(List.of(10, 20, 20, 30), keys(list));
        assertSame(dup, list.get(Integer.valueOf(20)));
        assertSame(dup, list.next(list.first()));
    }

    @Test
    public void getCeilingAndFloorOnPresentAndAbsentKeys() {
        SkipList list = filled(3);
        assertEquals(30, list.get(Integer.valueOf(30)).key);
        assertNull(list.get(Integer.valueOf(25)));
        // ceiling gives the largest key strictly below: 20 gives 10, 25 gives 20, 10 gives none;
        // floor mirrors it above: 20 gives 30, 25 gives 30, 30 gives none.
        assertEquals(10, list.ceiling(Integer.valueOf(20)).key);
        assertEquals(20, list.ceiling(Integer.valueOf(25)).key);
        assertNull(list.ceiling(Integer.valueOf(10)));
        assertEquals(30, list.floor(Integer.valueOf(20)).key);
        assertEquals(30, list.floor(Integer.valueOf(25)).key);
        assertNull(list.floor(Integer.valueOf(30)));
        assertNull(new SkipList().first());
    }

    @Test
    public void insertBeforeAndAfterIgnoreTheComparator() {
        SkipList list = new SkipList();
        // With null, insertAfter puts the key at the front and insertBefore at the back; trace: m,
        // then z m, then z m a, then z y m a, then z b y m a.
        SkipNode m = list.insertAfter(null, "m");
        list.insertAfter(null, "z");
        list.insertBefore(null, "a");
        list.insertBefore(m, "y");
        list.insertAfter(list.first(), "b");
        assertEquals(List.of("z", "b", "y", "m", "a"), keys(list));
        assertEquals(keys(list), backwards(list));
        assertEquals(5, list.size());
    }

    @Test
    public void removeKeepsSizeAndLinksInStep() {
        SkipList list = filled(40);
        // Removes the 20 odd multiples 10, 30, ..., 390, leaving the 20 even ones.
        for (int i = 1; i <= 40; i += 2)
            list.remove(list.get(Integer.valueOf(i * 10)));
        List expected = new ArrayList();
        for (int i = 2; i <= 40; i += 2)
            expected.add(i * 10);
        assertEquals(expected, keys(list));
        assertEquals(expected, backwards(list));
        assertEquals(20, list.size());
        assertEquals(200, list.get(Integer.valueOf(200)).key);
    }

    @Test
    public void spliceUnlinksTheRunAndKeepsTheEndKey() {
        SkipList list = filled(40);
        // Unlinks 50 through 310 and keeps 320; 4 keys below and 9 from 320 to 400 remain, 13 in
        // all.
        list.splice(list.get(Integer.valueOf(50)), list.get(Integer.valueOf(320)));
        List expected = new ArrayList();
        for (int i = 1; i <= 40; i++)
            if (i < 5 || i >= 32)
                expected.add(i * 10);
        assertEquals(expected, keys(list));
        assertEquals(expected, backwards(list));
        assertEquals(expected.size(), list.size());
        assertEquals(320, list.get(Integer.valueOf(320)).key);
        assertNull(list.get(Integer.valueOf(100)));
        // With 50 to 310 gone, the smallest key above 100 is 320.
        assertEquals(320, list.floor(Integer.valueOf(100)).key);

        // Splicing a node up to itself still removes that one node.
        list.splice(list.first(), list.first());
        assertEquals(expected.subList(1, expected.size()), keys(list));
        assertEquals(expected.size() - 1, list.size());
    }

    @Test
    public void clearEmptiesTheList() {
        SkipList list = filled(30);
        list.clear();
        assertEquals(0, list.size());
        assertEquals("SkipList{ size: 0; }", list.toString());
        assertNull(list.get(Integer.valueOf(10)));
        // A cleared list takes new inserts normally.
        list.insert(Integer.valueOf(5));
        assertEquals(List.of(5), keys(list));
    }
}
