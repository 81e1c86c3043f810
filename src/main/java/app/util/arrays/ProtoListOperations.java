/*
 * Works on repeated fields stored as ProtoList objects at raw offsets inside a message, read and
 * written through UnsafeMemory. It can freeze such a list, hand out a writable one, or merge in
 * another message's list.
 */
package app.util.arrays;

import java.util.List;

final class ProtoListOperations extends ProtoRepeatedField {
    private static <E> ProtoList<E> getList(Object message, long offset) {
        return (ProtoList) UnsafeMemory.getObject(message, offset);
    }

    ProtoListOperations() {
        super();
    }

    @Override
    final void makeImmutable(Object message, long offset) {
        getList(message, offset).makeImmutable();
    }

    @Override
    final <L> List<L> mutableListAt(Object message, long offset) {
        ProtoList<L> list;
        ProtoList<L> list2 = getList(message, offset);
        // An immutable list of 6 is copied with capacity 12, and an empty one with capacity 10.
        // The copy is stored back so later calls reuse it.
        if (!list2.isMutable()) {
            int size = list2.size();
            // an immutable list is replaced by a mutable copy with room to grow
            ProtoList<L> mutableCopyWithCapacity = list2.mutableCopyWithCapacity(size == 0 ? 10 : size << 1);
            UnsafeMemory.putObject(message, offset, mutableCopyWithCapacity);
            list = mutableCopyWithCapacity;
        } else {
            list = list2;
        }
        return (List<L>) list;
    }

    @Override
    final <E> void mergeLists(Object msg, Object otherMsg, long offset) {
        ProtoList<E> list = getList(msg, offset);
        ProtoList<E> list2 = getList(otherMsg, offset);
        int size = list.size();
        int size2 = list2.size();
        // When both lists are non-empty, the other's elements are appended, after first copying an
        // immutable list to capacity size+size2, for example 3+2=5.
        if (size > 0 && size2 > 0) {
            if (!list.isMutable()) {
                list = list.mutableCopyWithCapacity(size + size2);
            }
            list.addAll(list2);
        }
        // If this list is empty, msg takes the other message's list object itself. If the other is
        // empty, msg keeps its own.
        if (size > 0) {
            list2 = list;
        }
        UnsafeMemory.putObject(msg, offset, list2);
    }
}
