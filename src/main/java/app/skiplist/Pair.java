/*
 * Holds a key and value whose hash is fixed when set runs; both must be non-null, and equals casts
 * its argument, so a non-Pair throws ClassCastException.
 */
package app.skiplist;

/**
 * Holds a pair of objects; the hash code is computed when the pair is set.
 */
class Pair {
    Object key, value;
    int hash;

    Pair() {
    }

    Pair(Object k, Object v) {
        set(k, v);
    }

    void set(Object k, Object v) {
        key = k;
        value = v;
        hash = (key.hashCode() >> 1) + value.hashCode();
    }

    public boolean equals(Object o) {
        Pair p = (Pair) o;
        return p.key.equals(key) && p.value.equals(value);
    }

    public int hashCode() {
        return hash;
    }
}
