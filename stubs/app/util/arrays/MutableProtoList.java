// Stand-in for protobuf-lite's AbstractProtobufList, the base ImmutableList needs: a list that can be frozen.
package app.util.arrays;

import java.util.AbstractList;

abstract class MutableProtoList<E> extends AbstractList<E> implements ProtoList<E> {
    private boolean mutable = true;

    @Override
    public boolean isMutable() {
        return mutable;
    }

    @Override
    public void makeImmutable() {
        mutable = false;
    }

    protected void ensureMutable() {
        if (!mutable) throw new UnsupportedOperationException();
    }
}
