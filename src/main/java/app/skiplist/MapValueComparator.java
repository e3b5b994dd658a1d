/*
 * Compares two keys by the values transformer maps them to; those values must be Comparable, or
 * the casts throw ClassCastException.
 */
package app.skiplist;

import java.util.Comparator;

import app.model.ValueMap;

class MapValueComparator implements Comparator, KeyedOrdering {

    ValueMap transformer;

    public MapValueComparator(ValueMap m) {
        transformer = m;
    }

    public int compare(Object c1, Object c2) {
        return ((Comparable) transformer.get(c1)).compareTo(transformer.get(c2));
    }
}
