// Stand-in base for the message types of app.util.arrays whose .proto is not in the tree: they know no
// fields of their own and keep every field they read as unknown data, so they round-trip unchanged.
package app.util.arrays;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;
import java.util.Arrays;

abstract class UnknownMessage<M extends UnknownMessage<M>> extends ExtendableMessageNano<M> {
    @Override
    public M mergeFrom(CodedInputByteBufferNano input) throws IOException {
        int tag;
        while ((tag = input.readTag()) != 0 && storeUnknownField(input, tag)) {
        }
        return (M) this;
    }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && MessageNano.messageNanoEquals(this, (MessageNano) o);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(toByteArray(this));
    }
}
