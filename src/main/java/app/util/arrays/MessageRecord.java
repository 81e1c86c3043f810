/*
 * A protocol buffer nano message with eight fields numbered 1 to 8: five optional scalars
 * (timestamp, name, count, label, enabled) and three repeated sub-message lists. Null fields, and
 * null entries inside the arrays, are neither counted nor written. computeSerializedSize and
 * writeTo walk the fields in the same ascending order, so the computed size matches the bytes
 * written. mergeFrom reads them back by wire tag and appends to the repeated lists. equals and
 * hashCode compare the same fields and treat absent and empty unknown-field data alike.
 */
package app.util.arrays;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class MessageRecord
        extends ExtendableMessageNano<MessageRecord>
{
    /**
     * Field 1, read and written as int64; null means absent, so nothing is encoded for it.
     */
    public Long       timestamp   = null;
    public String     name        = null;
    private Integer   count       = null;
    /**
     * Field 4, initialised from the element type's empty-array accessor; the loops below still
     * guard against a null array.
     */
    public StringPairMessage[]       attachments = StringPairMessage.getEmptyArray();
    public EntryMessage[] entries     = EntryMessage.emptyArray();
    public RequestMessage[]       tags        = RequestMessage.emptyArray();
    private String    label       = null;
    /**
     * Field 8, encoded as a varint bool that takes one byte after its tag.
     */
    private Boolean   enabled     = null;

    /**
     * A negative cachedSize marks the serialized size as not yet computed; null unknownFieldData
     * means no unrecognised fields have been kept.
     */
    public MessageRecord() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final boolean equals(
                               Object o)
    {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MessageRecord)) {
            return false;
        }
        MessageRecord lite = (MessageRecord) o;
        if (timestamp == null) {
            if (lite.timestamp != null) {
                return false;
            }
        } else if (!timestamp.equals(lite.timestamp)) {
            return false;
        }
        if (name == null) {
            if (lite.name != null) {
                return false;
            }
        } else if (!name.equals(lite.name)) {
            return false;
        }
        if (count == null) {
            if (lite.count != null) {
                return false;
            }
        } else if (!count.equals(lite.count)) {
            return false;
        }
        if (!Internal.equalObjectArrays(attachments, lite.attachments)) {
            return false;
        }
        if (!Internal.equalObjectArrays(entries, lite.entries)) {
            return false;
        }
        if (!Internal.equalObjectArrays(tags, lite.tags)) {
            return false;
        }
        if (label == null) {
            if (lite.label != null) {
                return false;
            }
        } else if (!label.equals(lite.label)) {
            return false;
        }
        if (enabled == null) {
            if (lite.enabled != null) {
                return false;
            }
        } else if (!enabled.equals(lite.enabled)) {
            return false;
        }
        // Null and empty unknown-field data count as equal, so a message that parsed no unknown
        // fields still equals a freshly built one.
        if (unknownFieldData == null || unknownFieldData.isEmpty()) {
            return lite.unknownFieldData == null || lite.unknownFieldData.isEmpty();
        }
        return unknownFieldData.equals(lite.unknownFieldData);
    }

    @Override
    public final int hashCode() {
        // Starts from the class name's hash and folds in each field in the same order as equals,
        // multiplying by 31 at each step; null fields contribute 0.
        int result = (MessageRecord.class.getName().hashCode() + 527) * 31;
        int hashCode = timestamp == null ? 0 : timestamp.hashCode();
        int i = (result + hashCode) * 31;
        hashCode = name == null ? 0 : name.hashCode();
        i = ((((((((i + hashCode) * 31 + (count == null ? 0 : count.hashCode())) * 31)
                + Internal.hashObjectArray(attachments)) * 31) + Internal.hashObjectArray(entries)) * 31)
                + Internal.hashObjectArray(tags)) * 31;
        hashCode = label == null ? 0 : label.hashCode();
        i = (i + hashCode) * 31;
        hashCode = enabled == null ? 0 : enabled.hashCode();
        i = (i + hashCode) * 31;
        // Unknown data contributes only when non-empty, matching equals so that equal messages
        // hash alike.
        result = 0;
        if (unknownFieldData != null && !unknownFieldData.isEmpty()) {
            result = unknownFieldData.hashCode();
        }
        return i + result;
    }

    @Override
    protected final int computeSerializedSize() {
        // The base class size covers stored unknown fields and extensions; each present field then
        // adds its tag plus its encoded value.
        int size = super.computeSerializedSize();
        if (timestamp != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(1, timestamp.longValue());
        }
        if (name != null) {
            size += CodedOutputByteBufferNano.computeStringSize(2, name);
        }
        if (count != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(3, count.intValue());
        }
        // Each non-null element is sized as its own length-delimited entry under field 4; null
        // slots are skipped, as in writeTo.
        if (attachments != null && attachments.length > 0) {
            for (int i2 = 0; i2 < attachments.length; i2++) {
                StringPairMessage content_element = attachments[i2];
                if (content_element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(4, content_element);
                }
            }
        }
        if (entries != null && entries.length > 0) {
            for (int i2 = 0; i2 < entries.length; i2++) {
                EntryMessage content_element2 = entries[i2];
                if (content_element2 != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(5, content_element2);
                }
            }
        }
        if (tags != null && tags.length > 0) {
            for (int i2 = 0; i2 < tags.length; i2++) {
                RequestMessage content_element3 = tags[i2];
                if (content_element3 != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(6, content_element3);
                }
            }
        }
        if (label != null) {
            size += CodedOutputByteBufferNano.computeStringSize(7, label);
        }
        if (enabled == null) {
            return size;
        }
        enabled.booleanValue();
        // A bool always encodes as a one-byte varint, so its size is the tag size of field 8 plus
        // 1 whatever the value.
        return size + (CodedOutputByteBufferNano.computeTagSize(8) + 1);
    }

    @Override
    public final ExtendableMessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // A tag is the field number shifted left three bits, ORed with the wire type: field 6
            // with length-delimited type 2 gives 6*8+2 = 50, and field 8 as a varint gives 64.
            int tag = input.readTag();
            switch (tag) {
                // Tag 0 signals the end of input, so the merged message is returned.
                case 0:
                    return this;
                case 64:
                    enabled = Boolean.valueOf(input.readBool());
                    break;
                case 58:
                    label = input.readString();
                    break;
                case 50:
                    // Counts how many field 6 entries follow in a row so the array grows only
                    // once: with 2 existing tags and 3 incoming, an array of 5 is made, the 2 are
                    // copied and indices 2 to 4 are filled. Merging therefore appends rather than
                    // replaces.
                    int int2 = WireFormatNano.getRepeatedFieldArrayLength(input, 50);
                    // A null array is treated as empty.
                    int i2 = tags == null ? 0 : tags.length;
                    RequestMessage[] updateEntry = new RequestMessage[(i2 + int2)];
                    if (i2 != 0) {
                        System.arraycopy(tags, 0, updateEntry, 0, i2);
                    }
                    // Every element but the last is followed by another tag 50, which readTag
                    // consumes; the last is read without consuming a tag so the outer loop sees
                    // whatever comes next.
                    while (i2 < updateEntry.length - 1) {
                        updateEntry[i2] = new RequestMessage();
                        input.readMessage(updateEntry[i2]);
                        input.readTag();
                        i2++;
                    }
                    updateEntry[i2] = new RequestMessage();
                    input.readMessage(updateEntry[i2]);
                    tags = updateEntry;
                    break;
                case 42:
                    // Same append pattern as field 6, applied to the field 5 entries.
                    int int3 = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
                    int i3 = entries == null ? 0 : entries.length;
                    EntryMessage[] updateEntry2 = new EntryMessage[(i3 + int3)];
                    if (i3 != 0) {
                        System.arraycopy(entries, 0, updateEntry2, 0, i3);
                    }
                    while (i3 < updateEntry2.length - 1) {
                        updateEntry2[i3] = new EntryMessage();
                        input.readMessage(updateEntry2[i3]);
                        input.readTag();
                        i3++;
                    }
                    updateEntry2[i3] = new EntryMessage();
                    input.readMessage(updateEntry2[i3]);
                    entries = updateEntry2;
                    break;
                case 34:
                    // Same append pattern as field 6, applied to the field 4 attachments.
                    int i5 = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                    int i6 = attachments == null ? 0 : attachments.length;
                    StringPairMessage[] updateEntry3 = new StringPairMessage[(i6 + i5)];
                    if (i6 != 0) {
                        System.arraycopy(attachments, 0, updateEntry3, 0, i6);
                    }
                    while (i6 < updateEntry3.length - 1) {
                        updateEntry3[i6] = new StringPairMessage();
                        input.readMessage(updateEntry3[i6]);
                        input.readTag();
                        i6++;
                    }
                    updateEntry3[i6] = new StringPairMessage();
                    input.readMessage(updateEntry3[i6]);
                    attachments = updateEntry3;
                    break;
                case 24:
                    count = Integer.valueOf(input.readInt32());
                    break;
                case 18:
                    name = input.readString();
                    break;
                case 8:
                    timestamp = Long.valueOf(input.readInt64());
                    break;
                default:
                    // Unrecognised tags are kept in unknownFieldData so they survive a later
                    // write; a false result ends parsing and returns the message as merged so far.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Fields are written in ascending field number, with the same presence and null-element
        // checks used by computeSerializedSize.
        int i = 0;
        if (timestamp != null) {
            output.writeInt64(1, timestamp.longValue());
        }
        if (name != null) {
            output.writeString(2, name);
        }
        if (count != null) {
            output.writeInt32(3, count.intValue());
        }
        if (attachments != null && attachments.length > 0) {
            for (int i2 = 0; i2 < attachments.length; i2++) {
                StringPairMessage content = attachments[i2];
                if (content != null) {
                    output.writeMessage(4, content);
                }
            }
        }
        if (entries != null && entries.length > 0) {
            for (int i3 = 0; i3 < entries.length; i3++) {
                EntryMessage futureEntry = entries[i3];
                if (futureEntry != null) {
                    output.writeMessage(5, futureEntry);
                }
            }
        }
        // Same skip-null loop as the other arrays, driven by the counter i, which advances after
        // each element.
        if (tags != null && tags.length > 0) {
            while (true) {
                int i3 = i;
                if (i3 >= tags.length) {
                    break;
                }
                RequestMessage cacheEntry = tags[i3];
                if (cacheEntry != null) {
                    output.writeMessage(6, cacheEntry);
                }
                i = i3 + 1;
            }
        }
        if (label != null) {
            output.writeString(7, label);
        }
        if (enabled != null) {
            output.writeBool(8, enabled.booleanValue());
        }
        // Unknown fields and extensions kept by the base class are written last.
        super.writeTo(output);
    }
}
