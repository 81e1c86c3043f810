// Stand-in for protobuf-lite's UnmodifiableLazyStringList, whose items StringListIterator walks.
package app.util.arrays;

import java.util.ArrayList;
import java.util.List;

class UnmodifiableStringList {
    final List<String> items = new ArrayList<>();
}
