/*
 * Map-field operations over MapFieldData. asMap and toUnmodifiableMap return the field itself,
 * normalize freezes it in place, and merge folds one field into another. createBuilder always
 * throws NoSuchMethodError, and so does compareValues for a non-empty map.
 */
package app.util.arrays;

import java.util.Iterator;
import java.util.Map;

final class NoOpMapSchema implements MapOperations {

  @Override
  public final Pair<?, ?> createBuilder(Object defaultEntry) {
    throw new NoSuchMethodError();
  }

  @Override
  public final boolean isSupported(Object mapFieldEntry) {
    // Returns true only for a field that is no longer mutable.
    return !(((MapFieldData) mapFieldEntry).isMutable());
  }

  @Override
  public final Map<?, ?> asMap(Object mapFieldEntry) {
    return (MapFieldData) mapFieldEntry;
  }

  @Override
  public final Map<?, ?> toUnmodifiableMap(Object mapFieldEntry) {
    return (MapFieldData) mapFieldEntry;
  }

  @Override
  public final Object unwrap(Object mapFieldEntry) {
    // Ignores its argument and returns a fresh mutable copy of the empty map field.
    return MapFieldData.emptyMapField().mutableCopy();
  }

  @Override
  @SuppressWarnings("unchecked")
  public final int compareValues(int fieldNumber, Object key, Object value) {

    MapFieldData map = (MapFieldData) key;
    if (map.isEmpty()) {
      return 0;
    }
    Iterator iterator = map.entrySet().iterator();
    if (iterator.hasNext()) {
      Map.Entry entry = (Map.Entry) iterator.next();
      entry.getKey();
      entry.getValue();
      throw new NoSuchMethodError();
    }
    return 0;
  }

  @Override
  public final Object normalize(Object mapFieldEntry) {
    ((MapFieldData) mapFieldEntry).makeImmutable();
    return mapFieldEntry;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final Object merge(Object destination, Object source) {
    MapFieldData empty;
    empty = (MapFieldData) destination;
    MapFieldData parent = (MapFieldData) source;
    if (!parent.isEmpty()) {
      // An immutable destination is copied before merging, so callers must keep the returned
      // object. An empty source returns the destination unchanged.
      if (!empty.isMutable()) {
        empty = empty.mutableCopy();
      }
      empty.mergeFrom(parent);
    }
    return empty;
  }
}
