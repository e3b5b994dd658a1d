/*
 * Wraps a Collection; delegate() hands back the very object that was wrapped.
 */
package app.skiplist;

import java.util.Collection;

class CollectionWrapper {
    private final Collection delegate;

    CollectionWrapper(Collection delegate) {
        this.delegate = delegate;
    }

    Collection delegate() {
        return delegate;
    }
}
