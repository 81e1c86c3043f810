/*
 * Empty generic holder typed by a key and a value.
 */
package app.util.arrays;

final class Pair<K, V> {
}
