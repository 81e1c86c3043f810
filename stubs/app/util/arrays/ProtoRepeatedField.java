// Stand-in for protobuf-lite's ListFieldSchema: the operations ProtoListOperations implements.
package app.util.arrays;

import java.util.List;

abstract class ProtoRepeatedField {
    abstract void makeImmutable(Object message, long offset);

    abstract <L> List<L> mutableListAt(Object message, long offset);

    abstract <E> void mergeLists(Object msg, Object otherMsg, long offset);
}
