/*
 * An Ordering that ranks keys by values they are mapped to, such as MapValueComparator.
 */
package app.skiplist;

interface KeyedOrdering extends Ordering {
}
