// Stand-in for Play services' key iterator of the event parameters: walks the bundle's keys.
package com.google.android.gms.measurement.final_;

import java.util.Iterator;

final class BundleIterator implements Iterator<String> {
    private final Iterator<String> keys;

    BundleIterator(EventBundle bundle) {
        keys = bundle.params.keySet().iterator();
    }

    @Override
    public boolean hasNext() {
        return keys.hasNext();
    }

    @Override
    public String next() {
        return keys.next();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Remove not supported");
    }
}
