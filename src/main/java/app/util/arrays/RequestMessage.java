/*
 * Holds a protobuf-nano message with an int32 version (field 1), repeated Span (field 2) and
 * Segment (field 3) messages, and two booleans (fields 4 and 5). Each single-valued field is
 * boxed, so null means absent. mergeFrom fills fields from the tag stream and appends to the
 * repeated ones. computeSerializedSize and writeTo visit the fields in the same order and skip the
 * same nulls, so the size matches the bytes written. equals and hashCode cover the same fields
 * plus the superclass's unknown-field data.
 */
package app.util.arrays;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class RequestMessage extends ExtendableMessageNano<RequestMessage> {
    /**
     * Lazily created shared zero-length array. It is volatile so the double-checked read in
     * emptyArray never sees a half-built reference.
     */
    private static volatile RequestMessage[] _emptyArray;
    public Integer version = null;
    /**
     * Repeated fields start as their element types' shared empty arrays rather than null.
     * mergeFrom replaces them with new arrays.
     */
    public Span[] items = Span.emptyArray();
    public Segment[] records = Segment.emptyArray();
    private Boolean enabled = null;
    private Boolean verified = null;

    public RequestMessage() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    public static RequestMessage[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (Internal.lock) {
                // Re-checked under the lock so two threads that both passed the first check still
                // create only one array.
                if (_emptyArray == null) {
                    _emptyArray = new RequestMessage[0];
                }
            }
        }
        return _emptyArray;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RequestMessage)) {
            return false;
        }
        RequestMessage other = (RequestMessage) obj;
        // Boxed fields compare null-aware: two nulls match, but a null against a value does not.
        if (this.version == null) {
            if (other.version != null) {
                return false;
            }
        } else if (!this.version.equals(other.version)) {
            return false;
        }
        if (!Internal.equalObjectArrays(this.items, other.items)) {
            return false;
        }
        if (!Internal.equalObjectArrays(this.records, other.records)) {
            return false;
        }
        if (this.enabled == null) {
            if (other.enabled != null) {
                return false;
            }
        } else if (!this.enabled.equals(other.enabled)) {
            return false;
        }
        if (this.verified == null) {
            if (other.verified != null) {
                return false;
            }
        } else if (!this.verified.equals(other.verified)) {
            return false;
        }
        // An absent and an empty unknown-field store are treated alike. hashCode folds both to 0
        // so the two methods stay consistent.
        if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
            return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
        }
        return this.unknownFieldData.equals(other.unknownFieldData);
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // Starts from the class name's hash plus 527, times 31. It then adds each field as hash*31
        // + fieldHash in field order, with a null field adding 0.
        int result = ((RequestMessage.class.getName().hashCode() + 527) * 31) + (this.version == null ? 0 : this.version.hashCode());
        result = (((((result * 31) + Internal.hashObjectArray(this.items)) * 31) + Internal.hashObjectArray(this.records)) * 31) + (this.enabled == null ? 0 : this.enabled.hashCode());
        result = (result * 31) + (this.verified == null ? 0 : this.verified.hashCode());
        if (!(this.unknownFieldData == null || this.unknownFieldData.isEmpty())) {
            i = this.unknownFieldData.hashCode();
        }
        return (result * 31) + i;
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.version != null) {
            // Example: a version of 1 adds 2 bytes, one for the tag and one for the varint. A
            // negative version adds 11, because negative int32 values are written as ten-byte
            // varints.
            size = size + CodedOutputByteBufferNano.computeInt32Size(1, this.version.intValue());
        }
        int i;
        if (this.items != null && this.items.length > 0) {
            for (i = 0; i < this.items.length; i++) {
                Span element0 = this.items[i];
                // Null elements are skipped here and in writeTo alike, so counted and written
                // bytes agree.
                if (element0 != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(2, element0);
                }
            }
        }
        if (this.records != null && this.records.length > 0) {
            for (i = 0; i < this.records.length; i++) {
                Segment element0 = this.records[i];
                if (element0 != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(3, element0);
                }
            }
        }
        if (this.enabled != null) {
            this.enabled.booleanValue();
            // A bool is always a one-byte varint, so only the tag size varies; fields 4 and 5 each
            // add 2 bytes when set.
            size += CodedOutputByteBufferNano.computeTagSize(4) + 1;
        }
        if (this.verified == null) {
            return size;
        }
        this.verified.booleanValue();
        return size + (CodedOutputByteBufferNano.computeTagSize(5) + 1);
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // Tags are field number * 8 + wire type. So 8, 32 and 40 are varint fields 1, 4 and 5,
            // 18 and 26 are length-delimited fields 2 and 3, and 0 means the input is exhausted.
            int tag = input.readTag();
            Object[] newArray;
            int i;
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.version = Integer.valueOf(input.readInt32());
                    break;
                case 18:
                    // Counts the run of consecutive tag-18 entries, including the one just read,
                    // without consuming them, so the array is resized once per run.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    newArray = this.items == null ? null : this.items;
                    i = newArray == null ? 0 : newArray.length;
                    // New elements go after existing ones, so repeated merges accumulate. Example:
                    // with no prior items and a run of 1, the length is 1; the loop is skipped and
                    // index 0 is read after it.
                    Span[] newArray2 = new Span[(arrayLength + i)];
                    if (i != 0) {
                        System.arraycopy(newArray, 0, newArray2, 0, i);
                    }
                    while (i < newArray2.length - 1) {
                        newArray2[i] = new Span();
                        input.readMessage(newArray2[i]);
                        // Consumes the tag ahead of the next element of the run. The final element
                        // is read without this step, so the outer loop reads the tag that follows.
                        input.readTag();
                        i++;
                    }
                    newArray2[i] = new Span();
                    input.readMessage(newArray2[i]);
                    this.items = newArray2;
                    break;
                case 26:
                    int arrayLength2 = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                    newArray = this.records == null ? null : this.records;
                    i = newArray == null ? 0 : newArray.length;
                    // Same append scheme for Segment entries. Example: 2 existing records and a
                    // run of 2 give length 4; indices 0-1 are copied, 2 is read in the loop, and 3
                    // after it.
                    Segment[] newArray3 = new Segment[(arrayLength2 + i)];
                    if (i != 0) {
                        System.arraycopy(newArray, 0, newArray3, 0, i);
                    }
                    while (i < newArray3.length - 1) {
                        newArray3[i] = new Segment();
                        input.readMessage(newArray3[i]);
                        input.readTag();
                        i++;
                    }
                    newArray3[i] = new Segment();
                    input.readMessage(newArray3[i]);
                    this.records = newArray3;
                    break;
                case 32:
                    this.enabled = Boolean.valueOf(input.readBool());
                    break;
                case 40:
                    this.verified = Boolean.valueOf(input.readBool());
                    break;
                default:
                    // Unknown tags are stored for writeTo to emit again. When storeUnknownField
                    // declines a tag, parsing ends and returns the message read so far.
                    if (super.storeUnknownField(input, tag)) {
                        break;
                    }
                    return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        int i;
        if (this.version != null) {
            output.writeInt32(1, this.version.intValue());
        }
        if (this.items != null && this.items.length > 0) {
            for (i = 0; i < this.items.length; i++) {
                Span element = this.items[i];
                if (element != null) {
                    output.writeMessage(2, element);
                }
            }
        }
        if (this.records != null && this.records.length > 0) {
            for (i = 0; i < this.records.length; i++) {
                Segment element = this.records[i];
                if (element != null) {
                    output.writeMessage(3, element);
                }
            }
        }
        if (this.enabled != null) {
            output.writeBool(4, this.enabled.booleanValue());
        }
        if (this.verified != null) {
            output.writeBool(5, this.verified.booleanValue());
        }
        // Unknown-field data held by the superclass is written after all known fields.
        super.writeTo(output);
    }
}
