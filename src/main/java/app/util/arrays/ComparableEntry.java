/*
 * Holds one key-value pair for an EntrySortedMap. The key is fixed and Comparable, and the value
 * is replaced only through the owner. Entries sort by key alone, but equality and hashing use both
 * key and value, so two entries that compare as 0 can still be unequal.
 */
package app.util.arrays;

import java.util.Map;

/**
 * An entry of the owning sorted map, ordered by its key.
 */
final class ComparableEntry implements Comparable,
    Map.Entry {

  private final EntrySortedMap owner;
  private final Comparable key;
  private Object value;

  @SuppressWarnings({"unchecked", "rawtypes"})
  ComparableEntry(EntrySortedMap owner, Comparable key, Object value) {
    this.owner = owner;
    this.key = key;
    this.value = value;
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  ComparableEntry(
      EntrySortedMap owner,
      Map.Entry entry) {
    // The entry key is cast to Comparable, so an entry whose key is not Comparable fails here with
    // ClassCastException.
    this(owner, (Comparable) entry.getKey(), entry.getValue());
  }

  private static boolean objectsEqual(Object a, Object b) {
    if (a == null) {
      return b == null;
    } else {
      return a.equals(b);
    }
  }

  @Override
  public final int compareTo(Object object) {
    // Only another ComparableEntry is accepted. The values are ignored, and a null key throws
    // NullPointerException.
    ComparableEntry userLibPref = (ComparableEntry) object;
    return ((Comparable) getKey()).compareTo((Comparable) userLibPref.getKey());
  }

  @Override
  public final boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (!(object instanceof Map.Entry)) {
      return false;
    }
    Map.Entry<?, ?> that = (Map.Entry<?, ?>) object;
    return objectsEqual(key, that.getKey()) &&
        objectsEqual(value, that.getValue());
  }

  @Override
  public final Object getKey() {
    return key;
  }

  @Override
  public final Object getValue() {
    return value;
  }

  @Override
  public final int hashCode() {
    int h = 0;
    // Key hash XOR value hash, as Map.Entry requires: key hash 3 and value hash 5 give 6.
    h ^= key == null ? 0 : key.hashCode();
    h ^= value == null ? 0 : value.hashCode();
    return h;
  }

  @Override
  public final Object setValue(Object value) {
    // If checkMutable throws, it does so before the field is written, so the old value stays.
    owner.checkMutable();
    Object oldValue = this.value;
    this.value = value;
    return oldValue;
  }

  @Override
  public final String toString() {
    return key + "=" + value;
  }
}
