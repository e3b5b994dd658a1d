/*
 * FilterIterator walks another iterator and yields only the elements its predicate accepts, with
 * null meaning accept all; next past the end throws NoSuchElementException and remove is
 * unsupported.
 */
package app.skiplist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import org.junit.Test;

public class FilterIteratorTest {

    /**
     * Casts each element to Integer, so it fits only integer sources.
     */
    private static final Predicate EVEN = new Predicate() {
        public boolean evaluate(Object o) {
            return ((Integer) o).intValue() % 2 == 0;
        }
    };

    @Test
    public void yieldsOnlyAcceptedElementsOfASkipList() {
        SkipList list = new SkipList();
        // Inserted 6 down to 1; the skip list iterates them ascending.
        for (int i = 6; i >= 1; i--)
            list.insert(Integer.valueOf(i));
        FilterIterator it = new FilterIterator(list.iterator(), EVEN);
        assertTrue(it.hasNext());
        // A second hasNext does not consume 2.
        assertTrue(it.hasNext());
        assertEquals(2, it.next());
        // the new predicate applies from the next scan on
        it.setPredicate(new Predicate() {
            public boolean evaluate(Object o) {
                return ((Integer) o).intValue() > 4;
            }
        });
        // The remaining 3 and 4 fail the new test, leaving 5 then 6.
        assertEquals(5, it.next());
        assertEquals(6, it.next());
        assertFalse(it.hasNext());
    }

    @Test
    public void nullPredicateAcceptsAllAndTheEndThrows() {
        List all = new ArrayList(List.of(1, 2, 3));
        FilterIterator it = new FilterIterator(all.iterator(), null);
        List seen = new ArrayList();
        while (it.hasNext())
            seen.add(it.next());
        // With no predicate every element comes through, in order.
        assertEquals(all, seen);
        try {
            it.next();
            fail();
        } catch (NoSuchElementException expected) {
        }
        try {
            it.remove();
            fail();
        } catch (UnsupportedOperationException expected) {
        }
    }
}
