// Stand-in for protobuf-lite's MapFieldLite: a map that can be frozen, copied and merged.
package app.util.arrays;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Unlike MapFieldLite, writes never check mutable, so a frozen map still changes.
 */
final class MapFieldData<K, V> extends LinkedHashMap<K, V> {
    private static final MapFieldData<?, ?> EMPTY = new MapFieldData<>();
    private boolean mutable = true;

    static {
        EMPTY.makeImmutable();
    }

    static <K, V> MapFieldData<K, V> emptyMapField() {
        return (MapFieldData<K, V>) EMPTY;
    }

    boolean isMutable() {
        return mutable;
    }

    void makeImmutable() {
        mutable = false;
    }

    MapFieldData<K, V> mutableCopy() {
        MapFieldData<K, V> copy = new MapFieldData<>();
        copy.putAll(this);
        return copy;
    }

    void mergeFrom(Map<K, V> other) {
        putAll(other);
    }
}
