// Stand-in for protobuf-lite's SmallSortedMap, as ComparableEntry calls it.
package app.util.arrays;

import java.util.TreeMap;

class EntrySortedMap<K extends Comparable<K>, V> extends TreeMap<K, V> {
    private boolean immutable;

    void checkMutable() {
        if (immutable) throw new UnsupportedOperationException();
    }
}
