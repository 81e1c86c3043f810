// Stand-in for protobuf-lite's SmallSortedMap, as ComparableEntry calls it: nothing freezes it.
package app.util.arrays;

class EntrySortedMap {
    void checkMutable() {
    }
}
