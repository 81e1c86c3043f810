/*
 * A list backed by an ArrayList whose mutators each call ensureMutable before changing the backing
 * list and increment modCount afterwards. One shared empty instance is made immutable when the
 * class loads and is handed out by emptyList.
 */
package app.util.arrays;

import java.util.ArrayList;
import java.util.List;

final class ImmutableList<E> extends MutableProtoList<E> {
    private static final ImmutableList<Object> EMPTY_LIST = new ImmutableList<>();
    private final List<E> list;

    ImmutableList() {
        this(new ArrayList(10));
    }

    private ImmutableList(List<E> backingList) {
        list = backingList;

    }

    public static <E> ImmutableList<E> emptyList() {
        return (ImmutableList<E>) EMPTY_LIST;
    }

    @Override
    public final void add(int index, E element) {
        ensureMutable();
        list.add(index, element);
        modCount++;
    }

    @Override
    public final MutableProtoList mutableCopyWithCapacity(int i) {
        // A capacity below the current size is rejected. Otherwise the elements are copied into a
        // separate new list; for example, size 3 with capacity 10 copies 3 elements into room for
        // 10.
        if (i < size()) {
            throw new IllegalArgumentException();
        }
        List<E> arrayList = new ArrayList(i);
        arrayList.addAll(list);
        return new ImmutableList(arrayList);
    }

    @Override
    public final E get(int index) {
        return list.get(index);
    }

    @Override
    public final E remove(int index) {
        ensureMutable();
        Object obj = list.remove(index);
        modCount++;
        return (E) obj;
    }

    @Override
    public final E set(int index, E element) {
        ensureMutable();
        Object obj = list.set(index, element);
        modCount++;
        return (E) obj;
    }

    @Override
    public final int size() {
        return list.size();
    }

    static {
        // Runs after EMPTY_LIST's initializer, because static initializers run in textual order.
        EMPTY_LIST.makeImmutable();
    }
}
