// Stand-in for protobuf-lite's empty iterator.
package app.util.arrays;

import java.util.Collections;
import java.util.Iterator;

final class EmptyIterator {
    static final Iterator<Object> INSTANCE = Collections.emptyIterator();
}
