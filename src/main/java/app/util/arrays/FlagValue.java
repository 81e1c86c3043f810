/*
 * A protobuf nano message with six optional fields: two int64, two strings, a float and a double,
 * each null when absent. mergeFrom reads tags until the input ends. writeTo emits each set field
 * and then the stored unknown fields, and computeSerializedSize must match writeTo byte for byte.
 * equals and hashCode use the same six fields plus any non-empty unknown fields, so the two stay
 * consistent.
 */
package app.util.arrays;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.FieldArray;
import java.io.IOException;

public final class FlagValue extends ExtendableMessageNano<FlagValue> {
    /**
     * The array is volatile, so a thread that sees it non-null also sees the fully built array.
     */
    private static volatile FlagValue[] _emptyArray;
    public Long aBooleanHelper = null;
    public String aDoubleHelper = null;
    public String aFloat = null;
    public Long aStringToLongMap = null;
    private Float aStringToStringMap = null;
    public Double aLongHelper = null;

    public FlagValue() {
        this.unknownFieldData = null;
        // A cachedSize of -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }

    public static FlagValue[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (Internal.lock) {
                // The second null test, made under the lock, stops two threads that both passed
                // the first test from each creating an array.
                if (_emptyArray == null) {
                    _emptyArray = new FlagValue[0];
                }
            }
        }
        return _emptyArray;
    }

    @Override
    public final boolean equals(Object other2) {
        if (other2 == this) {
            return true;
        }
        if (!(other2 instanceof FlagValue)) {
            return false;
        }
        FlagValue other = (FlagValue) other2;
        // Each pair of fields matches when both are null or equals holds. The first mismatch
        // returns false.
        if (this.aBooleanHelper == null) {
            if (other.aBooleanHelper != null) {
                return false;
            }
        } else if (!this.aBooleanHelper.equals(other.aBooleanHelper)) {
            return false;
        }
        if (this.aDoubleHelper == null) {
            if (other.aDoubleHelper != null) {
                return false;
            }
        } else if (!this.aDoubleHelper.equals(other.aDoubleHelper)) {
            return false;
        }
        if (this.aFloat == null) {
            if (other.aFloat != null) {
                return false;
            }
        } else if (!this.aFloat.equals(other.aFloat)) {
            return false;
        }
        if (this.aStringToLongMap == null) {
            if (other.aStringToLongMap != null) {
                return false;
            }
        } else if (!this.aStringToLongMap.equals(other.aStringToLongMap)) {
            return false;
        }
        if (this.aStringToStringMap == null) {
            if (other.aStringToStringMap != null) {
                return false;
            }
        } else if (!this.aStringToStringMap.equals(other.aStringToStringMap)) {
            return false;
        }
        if (this.aLongHelper == null) {
            if (other.aLongHelper != null) {
                return false;
            }
        } else if (!this.aLongHelper.equals(other.aLongHelper)) {
            return false;
        }
        if (this.unknownFieldData != null) {
            FieldArray unknownFields2 = this.unknownFieldData;
            // A non-empty local set must equal the other message's set exactly.
            if (!unknownFields2.isEmpty()) {
                return this.unknownFieldData.equals(other.unknownFieldData);
            }
        }
        // an absent and an empty set of unknown fields count as equal
        FieldArray unknownFields3 = other.unknownFieldData;
        return unknownFields3 == null || unknownFields3.isEmpty();
    }

    @Override
    public final int hashCode() {
        // 527 is 17*31. Each field is then folded in as result*31+hash, with null counted as 0.
        int result = getClass().getName().hashCode() + 527;
        int hashCode4 = this.aBooleanHelper == null ? 0 : this.aBooleanHelper.hashCode();
        int hashCode5 = this.aDoubleHelper == null ? 0 : this.aDoubleHelper.hashCode();
        int hashCode6 = this.aFloat == null ? 0 : this.aFloat.hashCode();
        int hashCode7 = this.aStringToLongMap == null ? 0 : this.aStringToLongMap.hashCode();
        int hashCode8 = this.aStringToStringMap == null ? 0 : this.aStringToStringMap.hashCode();
        int hashCode9 = this.aLongHelper == null ? 0 : this.aLongHelper.hashCode();
        int i;
        // Empty unknown fields hash as 0, to agree with equals, which treats empty and absent as
        // the same.
        if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
            i = this.unknownFieldData.hashCode();
        } else {
            i = 0;
        }
        return ((((((result * 31 + hashCode4) * 31 + hashCode5) * 31 + hashCode6) * 31 + hashCode7) * 31 + hashCode8) * 31 + hashCode9) * 31 + i;
    }

    @Override
    protected final int computeSerializedSize() {
        // Each set field adds its tag plus its encoded value and unset fields add nothing,
        // mirroring writeTo.
        int size = super.computeSerializedSize();
        if (this.aBooleanHelper != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(1, this.aBooleanHelper.longValue());
        }
        if (this.aDoubleHelper != null) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.aDoubleHelper);
        }
        if (this.aFloat != null) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.aFloat);
        }
        if (this.aStringToLongMap != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(4, this.aStringToLongMap.longValue());
        }
        if (this.aStringToStringMap != null) {
            this.aStringToStringMap.floatValue();
            // tag plus a fixed 32-bit value
            size += CodedOutputByteBufferNano.computeTagSize(5) + 4;
        }
        if (this.aLongHelper == null) {
            return size;
        }
        this.aLongHelper.doubleValue();
        // tag plus a fixed 64-bit value
        return size + CodedOutputByteBufferNano.computeTagSize(6) + 8;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // Tags are (field number << 3) | wire type. 8 is field 1 as a varint, 18 and 26 are
            // fields 2 and 3 length-delimited, 32 is field 4 as a varint, 45 is 5<<3|5 (fixed32)
            // and 49 is 6<<3|1 (fixed64).
            int tag = input.readTag();
            switch (tag) {
                // A tag of 0 means the input is exhausted.
                case 0:
                    return this;
                case 8:
                    // A field number that appears again overwrites the earlier value, so the last
                    // one read wins.
                    this.aBooleanHelper = Long.valueOf(input.readInt64());
                    break;
                case 18:
                    this.aDoubleHelper = input.readString();
                    break;
                case 26:
                    this.aFloat = input.readString();
                    break;
                case 32:
                    this.aStringToLongMap = Long.valueOf(input.readInt64());
                    break;
                case 45:
                    // The raw 32 bits are reinterpreted as an IEEE float, not converted
                    // numerically; the same holds for the 64-bit double below.
                    this.aStringToStringMap = Float.valueOf(Float.intBitsToFloat(input.readFixed32()));
                    break;
                case 49:
                    this.aLongHelper = Double.valueOf(Double.longBitsToDouble(input.readFixed64()));
                    break;
                default:
                    // Unrecognized tags are kept so they can be written back out. A false return
                    // stops parsing and returns the message as read so far.
                    if (super.storeUnknownField(input, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Fields are written in ascending field-number order, each only when non-null.
        if (this.aBooleanHelper != null) {
            output.writeInt64(1, this.aBooleanHelper.longValue());
        }
        if (this.aDoubleHelper != null) {
            output.writeString(2, this.aDoubleHelper);
        }
        if (this.aFloat != null) {
            output.writeString(3, this.aFloat);
        }
        if (this.aStringToLongMap != null) {
            output.writeInt64(4, this.aStringToLongMap.longValue());
        }
        if (this.aStringToStringMap != null) {
            output.writeFloat(5, this.aStringToStringMap.floatValue());
        }
        if (this.aLongHelper != null) {
            output.writeDouble(6, this.aLongHelper.doubleValue());
        }
        // Unknown fields kept by mergeFrom are written after the known fields.
        super.writeTo(output);
    }
}
