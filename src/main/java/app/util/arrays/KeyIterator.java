/*
 * Walks the keys collection of a StringKeyedMap by passing hasNext and next straight to its
 * iterator. Removal through this iterator is refused.
 */
package app.util.arrays;

import java.util.Iterator;

final class KeyIterator implements Iterator {
    private final StringKeyedMap owner;
    private Iterator<String> delegate;

    KeyIterator(StringKeyedMap map) {
        owner = map;
        delegate = owner.keys.iterator();
    }

    @Override
    public final boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public final Object next() {
        return delegate.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
