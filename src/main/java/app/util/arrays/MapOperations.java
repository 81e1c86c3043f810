package app.util.arrays;

import java.util.Map;

// Operations on map values that are passed around as plain objects.
interface MapOperations {
    /**
     * Views a map value held as a plain object as a Map.
     */
    Map<?, ?> asMap(Object object);

    Pair<?, ?> createBuilder(Object mutableMap);

    Object normalize(Object value);

    Object unwrap(Object returnType);

    Object merge(Object existing, Object update);

    Map<?, ?> toUnmodifiableMap(Object mutableMap);

    boolean isSupported(Object parameter);

    /**
     * Compares two values for field number i.
     */
    int compareValues(int i, Object expected, Object actual);
}
