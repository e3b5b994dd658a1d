/*
 * MapValueComparator orders keys by the values a ValueMap gives them, PackagePrefixComparator puts
 * java.lang types before this package's types, and Pair is equal by key and value whether built
 * with them or filled by set.
 */
package app.skiplist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;

import app.model.ValueMap;

public class OrderingTest {

    @Test
    public void mapValueComparatorOrdersASkipListByMappedValues() {
        ValueMap weights = new ValueMap();
        weights.put("heavy", 30);
        weights.put("light", 10);
        weights.put("middle", 20);
        // Insertion order middle, heavy, light gives way to weight order 10, 20, 30.
        SkipList list = new SkipList(new MapValueComparator(weights));
        list.insert("middle");
        list.insert("heavy");
        list.insert("light");
        List keys = new ArrayList();
        for (Iterator it = list.iterator(); it.hasNext();)
            keys.add(it.next());
        assertEquals(List.of("light", "middle", "heavy"), keys);
    }

    @Test
    public void packagePrefixComparatorRanksOwnPackageLast() {
        List items = new ArrayList(List.of(new Pair("k", "v"), "text", new SkipList(), Integer.valueOf(1)));
        Collections.sort(items, new PackagePrefixComparator());
        assertEquals(Integer.class, items.get(0).getClass());
        assertEquals(String.class, items.get(1).getClass());
        assertEquals(Pair.class, items.get(2).getClass());
        assertEquals(SkipList.class, items.get(3).getClass());
    }

    @Test
    public void pairsAreEqualByKeyAndValue() {
        Pair pair = new Pair("k", "v");
        assertEquals(new Pair("k", "v"), pair);
        // Equal pairs also share a hash code, which hashed collections rely on.
        assertEquals(new Pair("k", "v").hashCode(), pair.hashCode());
        assertFalse(pair.equals(new Pair("k", "w")));
        // An empty pair filled later by set equals one built with the same key and value.
        Pair later = new Pair();
        later.set("k", "v");
        assertEquals(pair, later);
    }
}
