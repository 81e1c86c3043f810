// Stand-in for the protobuf-lite map whose key set KeyIterator walks.
package app.util.arrays;

import java.util.ArrayList;
import java.util.List;

class StringKeyedMap {
    final List<String> keys = new ArrayList<>();
}
