/*
 * A random-access list that can be frozen or copied mutably.
 */
package app.util.arrays;

import java.util.List;
import java.util.RandomAccess;

public interface ProtoList<E> extends List<E>, RandomAccess {
    boolean isMutable();

    void makeImmutable();

    ProtoList<E> mutableCopyWithCapacity(int i);
}
