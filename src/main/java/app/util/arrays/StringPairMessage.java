/*
 * Nano protobuf message with two optional string fields, name as field 1 and value as field 2,
 * plus unknown fields kept by the base class. A null field is left out of the size, the output and
 * the hash. Equality treats absent and empty unknown-field data alike.
 */
package app.util.arrays;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.FieldArray;
import java.io.IOException;

public final class StringPairMessage extends ExtendableMessageNano<StringPairMessage> {

  /**
   * Created lazily under Internal.lock with a double check. Being volatile, the published array is
   * visible to other threads.
   */
  private static volatile StringPairMessage[] emptyArray;
  public String name = null;
  public String value = null;

  public StringPairMessage() {
    unknownFieldData = null;
    // -1 marks the serialized size as not yet computed.
    cachedSize = -1;
  }

  public static StringPairMessage[] getEmptyArray() {
    if (emptyArray == null) {
      synchronized (Internal.lock) {
        if (emptyArray == null) {
          emptyArray = new StringPairMessage[0];
        }
      }
    }
    return emptyArray;
  }

  @Override
  public final boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (!(object instanceof StringPairMessage)) {
      return false;
    }
    StringPairMessage stringPairMessage = (StringPairMessage) object;
    if (name == null) {
      if (stringPairMessage.name != null) {
        return false;
      }
    } else if (!name.equals(stringPairMessage.name)) {
      return false;
    }
    if (value == null) {
      if (stringPairMessage.value != null) {
        return false;
      }
    } else if (!value.equals(stringPairMessage.value)) {
      return false;
    }
    // If this side has unknown fields, they must be equal on both sides; otherwise the other side
    // must have none or an empty set.
    FieldArray uf = unknownFieldData;
    if (uf != null && !uf.isEmpty()) {
      return unknownFieldData.equals(stringPairMessage.unknownFieldData);
    }
    FieldArray uf2 = stringPairMessage.unknownFieldData;
    return uf2 == null || uf2.isEmpty();
  }

  @Override
  public final int hashCode() {
    // Starts from 527, which is 17 * 31, plus the class name hash, then folds each field in as (h
    // + fieldHash) * 31; a null field adds 0.
    int code = (StringPairMessage.class.getName().hashCode() + 527) * 31;
    String name = this.name;
    int nameHash = (code + (name == null ? 0 : name.hashCode())) * 31;
    String value = this.value;
    int valueHash = (nameHash + (value == null ? 0 : value.hashCode())) * 31;
    FieldArray uf = unknownFieldData;
    return valueHash + (uf != null && !uf.isEmpty() ? unknownFieldData.hashCode() : 0);
  }

  @Override
  protected final int computeSerializedSize() {
    int baseSize = super.computeSerializedSize();
    String value = name;
    int sizeWithName = baseSize;
    if (value != null) {
      sizeWithName = baseSize + CodedOutputByteBufferNano.computeStringSize(1, value);
    }
    value = this.value;
    int size = sizeWithName;
    if (value != null) {
      size = sizeWithName + CodedOutputByteBufferNano.computeStringSize(2, value);
    }
    return size;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      if (tag != 0) {
        // Tag 10 is field 1 and tag 18 is field 2, each (field << 3) | 2 for a length-delimited
        // string. Tag 0 means the end of input.
        if (tag != 10) {
          if (tag != 18) {
            // Other tags go to the unknown-field store; a false return stops parsing and keeps
            // what was read so far.
            if (!super.storeUnknownField(input, tag)) {
              break;
            }
          } else {
            value = input.readString();
          }
        } else {
          name = input.readString();
        }
      } else {
        return this;
      }
    }
    return this;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano outputSink) throws IOException {
    String value = name;
    if (value != null) {
      outputSink.writeString(1, value);
    }
    value = this.value;
    if (value != null) {
      outputSink.writeString(2, value);
    }
    // The known fields are written first, in field order, and the base class then writes the
    // unknown fields.
    super.writeTo(outputSink);
  }
}
