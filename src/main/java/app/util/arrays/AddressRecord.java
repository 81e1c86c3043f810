/*
 * Holds one protobuf-nano message with these fields: repeated LabelItem entries (field 1), a
 * string label (field 2), two int64 times (fields 3 and 4) and an int32 priority (field 5). Each
 * single-valued field is held as an object, so null means absent. mergeFrom fills the fields from
 * a tag stream and appends to entries. computeSerializedSize and writeTo visit the fields in the
 * same order and skip the same nulls, so the computed size matches the bytes written. equals and
 * hashCode cover the same fields plus the superclass's unknown-field data.
 */
package app.util.arrays;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class AddressRecord extends ExtendableMessageNano<AddressRecord> {
    /**
     * Lazily created shared zero-length array. It is volatile so the double-checked read in
     * emptyArray never sees a half-built reference.
     */
    private static volatile AddressRecord[] _emptyArray;
    /**
     * Starts as LabelItem's shared empty array rather than null, so a message with no entries
     * allocates nothing here. mergeFrom replaces it with a new, longer array.
     */
    public LabelItem[] entries = LabelItem.emptyArray();
    public String label = null;
    public Long startTime = null;
    public Long endTime = null;
    public Integer priority = null;

    public AddressRecord() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    public static AddressRecord[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (Internal.lock) {
                if (_emptyArray == null) {
                    _emptyArray = new AddressRecord[0];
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
        if (!(obj instanceof AddressRecord)) {
            return false;
        }
        AddressRecord other = (AddressRecord) obj;
        if (!Internal.equalObjectArrays(this.entries, other.entries)) {
            return false;
        }
        if (this.label == null) {
            if (other.label != null) {
                return false;
            }
        } else if (!this.label.equals(other.label)) {
            return false;
        }
        if (this.startTime == null) {
            if (other.startTime != null) {
                return false;
            }
        } else if (!this.startTime.equals(other.startTime)) {
            return false;
        }
        if (this.endTime == null) {
            if (other.endTime != null) {
                return false;
            }
        } else if (!this.endTime.equals(other.endTime)) {
            return false;
        }
        if (this.priority == null) {
            if (other.priority != null) {
                return false;
            }
        } else if (!this.priority.equals(other.priority)) {
            return false;
        }
        // A null and an empty unknown-field store count as equal. hashCode folds both to 0 so the
        // two methods agree.
        if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
            return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
        }
        return this.unknownFieldData.equals(other.unknownFieldData);
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // Seeds from the class name's hash plus 527, times 31. It then adds each field as hash*31
        // + fieldHash in field order, with a null field adding 0.
        int result = ((AddressRecord.class.getName().hashCode() + 527) * 31) + Internal.hashObjectArray(this.entries);
        int hashCode = (result * 31) + (this.label == null ? 0 : this.label.hashCode());
        hashCode = (hashCode * 31) + (this.startTime == null ? 0 : this.startTime.hashCode());
        hashCode = (hashCode * 31) + (this.endTime == null ? 0 : this.endTime.hashCode());
        hashCode = (hashCode * 31) + (this.priority == null ? 0 : this.priority.hashCode());
        if (!(this.unknownFieldData == null || this.unknownFieldData.isEmpty())) {
            i = this.unknownFieldData.hashCode();
        }
        return (hashCode * 31) + i;
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        int i;
        // Null array elements are skipped here and in writeTo alike, so counted and written bytes
        // agree.
        if (this.entries != null && this.entries.length > 0) {
            for (i = 0; i < this.entries.length; i++) {
                LabelItem element0 = this.entries[i];
                if (element0 != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(1, element0);
                }
            }
        }
        if (this.label != null) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.label);
        }
        if (this.startTime != null) {
            // Example: a startTime of 300 adds 3 bytes, one for the tag and two for the varint.
            size += CodedOutputByteBufferNano.computeInt64Size(3, this.startTime);
        }
        if (this.endTime != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(4, this.endTime);
        }
        if (this.priority != null) {
            return size + CodedOutputByteBufferNano.computeInt32Size(5, this.priority.intValue());
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        // Each tag is field number * 8 + wire type. So 10 and 18 are length-delimited fields 1 and
        // 2, 24, 32 and 40 are varint fields 3 to 5, and 0 marks the end of input.
        while (true) {
            int tag = input.readTag();
            Object[] newArray;
            int i;
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // Counts the run of consecutive tag-10 entries, including the one just read,
                    // without consuming them, so the array grows once per run.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    newArray = this.entries == null ? null : this.entries;
                    i = newArray == null ? 0 : newArray.length;
                    // Existing entries are kept and new ones appended. Example: 2 existing entries
                    // and a run of 3 give length 5; indices 0-1 are copied, 2-3 are read in the
                    // loop, and 4 after it.
                    LabelItem[] newArray2 = new LabelItem[(arrayLength + i)];
                    if (i != 0) {
                        System.arraycopy(newArray, 0, newArray2, 0, i);
                    }
                    while (i < newArray2.length - 1) {
                        newArray2[i] = new LabelItem();
                        input.readMessage(newArray2[i]);
                        // Consumes the tag before the next element of the run. The last element is
                        // read without this step, leaving the following tag for the outer loop.
                        input.readTag();
                        i++;
                    }
                    newArray2[i] = new LabelItem();
                    input.readMessage(newArray2[i]);
                    this.entries = newArray2;
                    break;
                case 18:
                    this.label = input.readString();
                    break;
                case 24:
                    this.startTime = Long.valueOf(input.readInt64());
                    break;
                case 32:
                    this.endTime = Long.valueOf(input.readInt64());
                    break;
                case 40:
                    this.priority = Integer.valueOf(input.readInt32());
                    break;
                default:
                    // Unknown tags are stored for writeTo to emit again. When storeUnknownField
                    // declines a tag, parsing stops and returns the message read so far.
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
        if (this.entries != null && this.entries.length > 0) {
            for (i = 0; i < this.entries.length; i++) {
                LabelItem element = this.entries[i];
                if (element != null) {
                    output.writeMessage(1, element);
                }
            }
        }
        if (this.label != null) {
            output.writeString(2, this.label);
        }
        if (this.startTime != null) {
            output.writeInt64(3, this.startTime.longValue());
        }
        if (this.endTime != null) {
            output.writeInt64(4, this.endTime.longValue());
        }
        if (this.priority != null) {
            output.writeInt32(5, this.priority.intValue());
        }
        super.writeTo(output);
    }
}
