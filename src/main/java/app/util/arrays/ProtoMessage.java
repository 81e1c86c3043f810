/*
 * Base for messages whose serialized size is computed lazily. cachedSize holds -1 until
 * getSerializedSize first calls updateCachedSize, which stores computeSerializedSize's result.
 * Subclasses override that method and writeTo together.
 */
package app.util.arrays;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.IOException;

public abstract class ProtoMessage {
    protected volatile int cachedSize;

    protected int computeSerializedSize() {
        return 0;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return this.copy();
    }

    /**
     * Object.clone makes a shallow copy and throws CloneNotSupportedException unless the concrete
     * subclass implements Cloneable.
     */
    public ProtoMessage copy() throws CloneNotSupportedException {
        return (ProtoMessage) super.clone();
    }

    public abstract ProtoMessage mergeFrom(CodedInputByteBufferNano input) throws IOException;

    /**
     * Call this again after changing fields, because getSerializedSize reuses any non-negative
     * cached value.
     */
    public final int updateCachedSize() {
        this.cachedSize = computeSerializedSize();
        return this.cachedSize;
    }

    public final int getSerializedSize() {
        if (this.cachedSize < 0) {
            updateCachedSize();
        }
        return this.cachedSize;
    }

    public void writeTo(CodedOutputByteBufferNano outputSink) throws IOException {
    }

    @Override
    public String toString() {
        return super.toString();
    }

    public ProtoMessage() {
        this.cachedSize = -1;
    }
}
