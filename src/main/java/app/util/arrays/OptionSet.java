/*
 * Holds one protocol buffer message and converts it to and from the wire format using the nano
 * runtime. Its contents are many optional scalar and string fields, three repeated sub-message
 * lists, one nested message and a repeated int list. Each optional field is a boxed value whose
 * null means absent, so only non-null fields are sized, written and compared. mergeFrom reads tags
 * until the input ends: it overwrites scalars, appends to arrays, merges the nested message and
 * keeps unrecognized tags as unknown field data. computeSerializedSize and writeTo walk the same
 * fields in field-number order and must agree byte for byte, and equals and hashCode cover every
 * field plus the unknown data.
 */
package app.util.arrays;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class OptionSet extends ExtendableMessageNano<OptionSet> {

  /**
   * Lazily created zero-length array handed out by emptyArray(); volatile so a thread passing the
   * unsynchronized check in emptyArray sees a fully published array.
   */
  private static volatile OptionSet[] emptyCache;

  /**
   * Boxed fields stay null until set or parsed, and null means absent: the field is neither sized
   * nor written, and two messages differ if only one of them has it set. Field numbers follow
   * writeTo, not declaration order; mode, declared fifth here, is field 26.
   */
  public Integer level = null;
  /**
   * Repeated fields start as empty arrays rather than null, but sizing, writing and parsing still
   * tolerate null, and null elements are skipped when sizing and writing.
   */
  public AddressRecord[] entries = AddressRecord.emptyArray();
  public Item[] items = Item.emptyArray();
  public Long offset = null;
  public Long length = null;
  public Long count = null;
  public Long mode = null;
  public Long size = null;
  public String title = null;
  public String author = null;
  public String description = null;
  public String source = null;
  public Integer revision = null;
  public String parent = null;

  public String handler = null;

  public String errors = null;

  public Long bytes = null;

  public Long secret = null;

  public String constant = null;
  public Boolean enabled = null;
  public String cleanup = null;
  public Long summary = null;
  public Integer guard = null;
  public String imports = null;
  public String nothing = null;
  public Boolean looping = null;
  public Block[] blocks = Block.emptyArray();
  public String strict = null;
  public Integer temporary = null;
  /**
   * flagA, flagB, target and deadline are private but otherwise handled like the public fields:
   * mergeFrom fills them, they are serialized, and equals and hashCode include them.
   */
  private Integer flagA = null;
  private Integer flagB = null;
  public String label = null;
  public Long checkpoint = null;
  public Long total = null;
  public String result = null;
  private String target = null;
  public Integer condition = null;
  public String visible = null;
  /**
   * Nested message at field 44; a second occurrence in the input is merged into this value instead
   * of replacing it.
   */
  public Node nested = null;
  /**
   * Repeated int32 at field 45; mergeFrom accepts both the one-tag-per-value form and the
   * length-prefixed packed form, while writeTo always emits one tag per value.
   */
  public int[] indexes = WireFormatNano.EMPTY_INT_ARRAY;
  private Long deadline = null;

  /**
   * Double-checked locking: the outer check avoids taking the lock once the array exists, and the
   * inner check stops two threads that both saw null from each creating one. A zero-length array
   * has no slots to change, so one instance can be shared.
   */
  public static OptionSet[] emptyArray() {
    if (emptyCache == null) {
      synchronized (Internal.lock) {
        if (emptyCache == null) {
          emptyCache = new OptionSet[0];
        }
      }
    }
    return emptyCache;
  }

  public OptionSet() {
    // Null unknownFieldData means no unrecognized fields are kept yet; cachedSize of -1 marks the
    // serialized size as not computed, so the runtime calls computeSerializedSize on first use.
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    // instanceof is also false for null, so equals(null) returns false without a separate check.
    if (!(o instanceof OptionSet)) {
      return false;
    }
    final OptionSet other = (OptionSet) o;
    // Each optional field is compared null-safely: both null counts as equal, exactly one null is
    // unequal, and otherwise the boxed values' own equals decides.
    if (level == null) {
      if (other.level != null) {
        return false;
      }
    } else if (!level.equals(other.level)) {
      return false;
    }
    if (!Internal.equalObjectArrays(entries, other.entries)) {
      return false;
    }
    if (!Internal.equalObjectArrays(items, other.items)) {
      return false;
    }
    if (offset == null) {
      if (other.offset != null) {
        return false;
      }
    } else if (!offset.equals(other.offset)) {
      return false;
    }
    if (length == null) {
      if (other.length != null) {
        return false;
      }
    } else if (!length.equals(other.length)) {
      return false;
    }
    if (count == null) {
      if (other.count != null) {
        return false;
      }
    } else if (!count.equals(other.count)) {
      return false;
    }
    if (mode == null) {
      if (other.mode != null) {
        return false;
      }
    } else if (!mode.equals(other.mode)) {
      return false;
    }
    if (size == null) {
      if (other.size != null) {
        return false;
      }
    } else if (!size.equals(other.size)) {
      return false;
    }
    if (title == null) {
      if (other.title != null) {
        return false;
      }
    } else if (!title.equals(other.title)) {
      return false;
    }
    if (author == null) {
      if (other.author != null) {
        return false;
      }
    } else if (!author.equals(other.author)) {
      return false;
    }
    if (description == null) {
      if (other.description != null) {
        return false;
      }
    } else if (!description.equals(other.description)) {
      return false;
    }
    if (source == null) {
      if (other.source != null) {
        return false;
      }
    } else if (!source.equals(other.source)) {
      return false;
    }
    if (revision == null) {
      if (other.revision != null) {
        return false;
      }
    } else if (!revision.equals(other.revision)) {
      return false;
    }
    if (parent == null) {
      if (other.parent != null) {
        return false;
      }
    } else if (!parent.equals(other.parent)) {
      return false;
    }


    if (handler == null) {
      if (other.handler != null) {
        return false;
      }
    } else if (!handler.equals(other.handler)) {
      return false;
    }

    if (errors == null) {
      if (other.errors != null) {
        return false;
      }
    } else if (!errors.equals(other.errors)) {
      return false;
    }

    if (bytes == null) {
      if (other.bytes != null) {
        return false;
      }
    } else if (!bytes.equals(other.bytes)) {
      return false;
    }

    if (secret == null) {
      if (other.secret != null) {
        return false;
      }
    } else if (!secret.equals(other.secret)) {
      return false;
    }

    if (constant == null) {
      if (other.constant != null) {
        return false;
      }
    } else if (!constant.equals(other.constant)) {
      return false;
    }
    if (enabled == null) {
      if (other.enabled != null) {
        return false;
      }
    } else if (!enabled.equals(other.enabled)) {
      return false;
    }
    if (cleanup == null) {
      if (other.cleanup != null) {
        return false;
      }
    } else if (!cleanup.equals(other.cleanup)) {
      return false;
    }
    if (summary == null) {
      if (other.summary != null) {
        return false;
      }
    } else if (!summary.equals(other.summary)) {
      return false;
    }
    if (guard == null) {
      if (other.guard != null) {
        return false;
      }
    } else if (!guard.equals(other.guard)) {
      return false;
    }
    if (imports == null) {
      if (other.imports != null) {
        return false;
      }
    } else if (!imports.equals(other.imports)) {
      return false;
    }
    if (nothing == null) {
      if (other.nothing != null) {
        return false;
      }
    } else if (!nothing.equals(other.nothing)) {
      return false;
    }
    if (looping == null) {
      if (other.looping != null) {
        return false;
      }
    } else if (!looping.equals(other.looping)) {
      return false;
    }
    if (!Internal.equalObjectArrays(blocks, other.blocks)) {
      return false;
    }
    if (strict == null) {
      if (other.strict != null) {
        return false;
      }
    } else if (!strict.equals(other.strict)) {
      return false;
    }
    if (temporary == null) {
      if (other.temporary != null) {
        return false;
      }
    } else if (!temporary.equals(other.temporary)) {
      return false;
    }
    if (flagA == null) {
      if (other.flagA != null) {
        return false;
      }
    } else if (!flagA.equals(other.flagA)) {
      return false;
    }
    if (flagB == null) {
      if (other.flagB != null) {
        return false;
      }
    } else if (!flagB.equals(other.flagB)) {
      return false;
    }
    if (label == null) {
      if (other.label != null) {
        return false;
      }
    } else if (!label.equals(other.label)) {
      return false;
    }
    if (checkpoint == null) {
      if (other.checkpoint != null) {
        return false;
      }
    } else if (!checkpoint.equals(other.checkpoint)) {
      return false;
    }
    if (total == null) {
      if (other.total != null) {
        return false;
      }
    } else if (!total.equals(other.total)) {
      return false;
    }
    if (result == null) {
      if (other.result != null) {
        return false;
      }
    } else if (!result.equals(other.result)) {
      return false;
    }
    if (target == null) {
      if (other.target != null) {
        return false;
      }
    } else if (!target.equals(other.target)) {
      return false;
    }
    if (condition == null) {
      if (other.condition != null) {
        return false;
      }
    } else if (!condition.equals(other.condition)) {
      return false;
    }
    if (visible == null) {
      if (other.visible != null) {
        return false;
      }
    } else if (!visible.equals(other.visible)) {
      return false;
    }
    if (nested == null) {
      if (other.nested != null) {
        return false;
      }
    } else if (!nested.equals(other.nested)) {
      return false;
    }
    if (!Internal.equalIntArrays(indexes, other.indexes)) {
      return false;
    }
    if (deadline == null) {
      if (other.deadline != null) {
        return false;
      }
    } else if (!deadline.equals(other.deadline)) {
      return false;
    }
    // Null and empty unknown-field data count as the same on either side; only when this side has
    // entries does the stores' own equals decide.
    if (unknownFieldData == null || unknownFieldData.isEmpty()) {
      return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
    } else {
      return unknownFieldData.equals(other.unknownFieldData);
    }
  }

  /**
   * Must stay consistent with equals: every field compared there is mixed in here, and null or
   * empty unknownFieldData both hash to 0.
   */
  @Override
  public int hashCode() {
    int result = 17;
    // Mixing in the class name separates this hash from that of another message class whose fields
    // happen to hash alike.
    result = 31 * result + OptionSet.class.getName().hashCode();
    result = 31 * result + (level == null ? 0 : level.hashCode());
    result = 31 * result + Internal.hashObjectArray(entries);
    result = 31 * result + Internal.hashObjectArray(items);
    result = 31 * result + (offset == null ? 0 : offset.hashCode());
    result = 31 * result + (length == null ? 0 : length.hashCode());
    result = 31 * result + (count == null ? 0 : count.hashCode());
    result = 31 * result + (mode == null ? 0 : mode.hashCode());
    result = 31 * result + (size == null ? 0 : size.hashCode());
    result = 31 * result + (title == null ? 0 : title.hashCode());
    result = 31 * result + (author == null ? 0 : author.hashCode());
    result = 31 * result + (description == null ? 0 : description.hashCode());
    result = 31 * result + (source == null ? 0 : source.hashCode());
    result = 31 * result + (revision == null ? 0 : revision.hashCode());
    result = 31 * result + (parent == null ? 0 : parent.hashCode());
    result = 31 * result + (handler == null ? 0 : handler.hashCode());
    result = 31 * result + (errors == null ? 0 : errors.hashCode());
    result = 31 * result + (bytes == null ? 0 : bytes.hashCode());
    result = 31 * result + (secret == null ? 0 : secret.hashCode());
    result = 31 * result + (constant == null ? 0 : constant.hashCode());
    result = 31 * result + (enabled == null ? 0 : enabled.hashCode());
    result = 31 * result + (cleanup == null ? 0 : cleanup.hashCode());
    result = 31 * result + (summary == null ? 0 : summary.hashCode());
    result = 31 * result + (guard == null ? 0 : guard.hashCode());
    result = 31 * result + (imports == null ? 0 : imports.hashCode());
    result = 31 * result + (nothing == null ? 0 : nothing.hashCode());
    result = 31 * result + (looping == null ? 0 : looping.hashCode());
    result = 31 * result + Internal.hashObjectArray(blocks);
    result = 31 * result + (strict == null ? 0 : strict.hashCode());
    result = 31 * result + (temporary == null ? 0 : temporary.hashCode());
    result = 31 * result + (flagA == null ? 0 : flagA.hashCode());
    result = 31 * result + (flagB == null ? 0 : flagB.hashCode());
    result = 31 * result + (label == null ? 0 : label.hashCode());
    result = 31 * result + (checkpoint == null ? 0 : checkpoint.hashCode());
    result = 31 * result + (total == null ? 0 : total.hashCode());
    // this.result is needed because the local accumulator named result shadows the field of the
    // same name.
    result = 31 * result + (this.result == null ? 0 : this.result.hashCode());
    result = 31 * result + (target == null ? 0 : target.hashCode());
    result = 31 * result + (condition == null ? 0 : condition.hashCode());
    result = 31 * result + (visible == null ? 0 : visible.hashCode());
    result = 31 * result + (nested == null ? 0 : nested.hashCode());
    result = 31 * result + Internal.hashIntArray(indexes);
    result = 31 * result + (deadline == null ? 0 : deadline.hashCode());
    result = 31 * result + (unknownFieldData == null || unknownFieldData.isEmpty() ? 0 : unknownFieldData.hashCode());
    return result;
  }

  @Override
  protected int computeSerializedSize() {
    // Starts from the superclass size, which covers unknown field data and extensions carried by
    // this message; each set field then adds its tag plus its encoded value.
    int size = super.computeSerializedSize();
    if (level != null) {
      // computeInt32Size counts the tag and the varint value; a negative int32 is sign-extended to
      // 10 bytes, so level = 1 adds 2 bytes while level = -1 adds 11.
      size += CodedOutputByteBufferNano.computeInt32Size(1, level);
    }
    if (entries != null && entries.length > 0) {
      for (int i = 0; i < entries.length; i++) {
        final AddressRecord element = entries[i];
        if (element != null) {
          // Each element costs its tag, a length prefix and its own serialized size; null elements
          // are skipped here and in writeTo so the two agree.
          size += CodedOutputByteBufferNano.computeMessageSize(2, element);
        }
      }
    }
    if (items != null && items.length > 0) {
      for (int i = 0; i < items.length; i++) {
        final Item element = items[i];
        if (element != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(3, element);
        }
      }
    }
    if (offset != null) {
      size += CodedOutputByteBufferNano.computeInt64Size(4, offset);
    }
    if (length != null) {
      size += CodedOutputByteBufferNano.computeInt64Size(5, length);
    }
    if (count != null) {
      size += CodedOutputByteBufferNano.computeInt64Size(6, count);
    }
    // this.size is needed because the local accumulator named size shadows the field.
    if (this.size != null) {
      size += CodedOutputByteBufferNano.computeInt64Size(7, this.size);
    }
    if (title != null) {
      size += CodedOutputByteBufferNano.computeStringSize(8, title);
    }
    if (author != null) {
      size += CodedOutputByteBufferNano.computeStringSize(9, author);
    }
    if (description != null) {
      size += CodedOutputByteBufferNano.computeStringSize(10, description);
    }
    if (source != null) {
      size += CodedOutputByteBufferNano.computeStringSize(11, source);
    }
    if (revision != null) {
      size += CodedOutputByteBufferNano.computeInt32Size(12, revision);
    }
    if (parent != null) {
      size += CodedOutputByteBufferNano.computeStringSize(13, parent);
    }
    if (handler != null) {
      size += CodedOutputByteBufferNano.computeStringSize(14, handler);
    }
    if (errors != null) {
      size += CodedOutputByteBufferNano.computeStringSize(16, errors);
    }
    if (bytes != null) {
      size += CodedOutputByteBufferNano.computeInt64Size(17, bytes);
    }
    if (secret != null) {
      size += CodedOutputByteBufferNano.computeInt64Size(18, secret);
    }
    if (constant != null) {
      size += CodedOutputByteBufferNano.computeStringSize(19, constant);
    }
    if (enabled != null) {
      enabled.booleanValue();
      // A bool is always one byte on the wire, so only the tag size varies; field 20's tag, 160,
      // is above 127 and takes two varint bytes, so enabled adds 3 bytes whatever its value.
      size += CodedOutputByteBufferNano.computeTagSize(20) + 1;
    }
    if (cleanup != null) {
      size += CodedOutputByteBufferNano.computeStringSize(21, cleanup);
    }
    if (summary != null) {
      size += CodedOutputByteBufferNano.computeInt64Size(22, summary);
    }
    if (guard != null) {
      size += CodedOutputByteBufferNano.computeInt32Size(23, guard);
    }
    if (imports != null) {
      size += CodedOutputByteBufferNano.computeStringSize(24, imports);
    }
    if (nothing != null) {
      size += CodedOutputByteBufferNano.computeStringSize(25, nothing);
    }
    // mode is field 26, so its size is added here in field-number order rather than beside the
    // other early scalars it is declared with.
    if (mode != null) {
      size += CodedOutputByteBufferNano.computeInt64Size(26, mode);
    }
    if (looping != null) {
      looping.booleanValue();
      // Field 28's tag, 224, also takes two bytes, so looping adds 3 bytes.
      size += CodedOutputByteBufferNano.computeTagSize(28) + 1;
    }
    if (blocks != null && blocks.length > 0) {
      for (int i = 0; i < blocks.length; i++) {
        final Block element = blocks[i];
        if (element != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(29, element);
        }
      }
    }
    if (strict != null) {
      size += CodedOutputByteBufferNano.computeStringSize(30, strict);
    }
    if (temporary != null) {
      size += CodedOutputByteBufferNano.computeInt32Size(31, temporary);
    }
    if (flagA != null) {
      size += CodedOutputByteBufferNano.computeInt32Size(32, flagA);
    }
    if (flagB != null) {
      size += CodedOutputByteBufferNano.computeInt32Size(33, flagB);
    }
    if (label != null) {
      size += CodedOutputByteBufferNano.computeStringSize(34, label);
    }
    if (checkpoint != null) {
      size += CodedOutputByteBufferNano.computeInt64Size(35, checkpoint);
    }
    if (total != null) {
      size += CodedOutputByteBufferNano.computeInt64Size(36, total);
    }
    if (result != null) {
      size += CodedOutputByteBufferNano.computeStringSize(37, result);
    }
    if (target != null) {
      size += CodedOutputByteBufferNano.computeStringSize(38, target);
    }
    if (condition != null) {
      size += CodedOutputByteBufferNano.computeInt32Size(39, condition);
    }
    if (visible != null) {
      size += CodedOutputByteBufferNano.computeStringSize(41, visible);
    }
    if (nested != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(44, nested);
    }
    {
      // Sized as unpacked to match writeTo, so each element pays its own tag. Field 45 with wire
      // type 0 gives tag 360, which needs two varint bytes, hence 2 per element; for example
      // indexes {1, 300} cost 1 + 2 data bytes plus 4 tag bytes, 7 in all.
      if (indexes != null && indexes.length > 0) {
        int dataSize = 0;
        for (int i = 0; i < indexes.length; i++) {
          dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(indexes[i]);
        }
        size += dataSize;
        size += 2 * indexes.length;
      }
    }
    if (deadline != null) {
      // Field 46's tag is 368, again two bytes, so a deadline of 0 adds 3 bytes.
      size += CodedOutputByteBufferNano.computeInt64Size(46, deadline.longValue());
    }
    // Must equal exactly what writeTo emits, because the runtime uses this value for length
    // prefixes and buffer sizes; a mismatch corrupts the bytes of any enclosing message.
    return size;
  }

  @Override
  public MessageNano mergeFrom(final CodedInputByteBufferNano input) throws IOException {
    int tag;
    // readTag returns 0 at the end of input or of the current pushed limit, which ends the loop.
    // Each case label is a full tag, the field number shifted left by 3 plus the wire type: 8 is
    // field 1 as a varint, 18 is field 2 length-delimited.
    while ((tag = input.readTag()) != 0) {
      // Any other tag goes to storeUnknownField, including a known field number sent with an
      // unexpected wire type, since labels match whole tags. When it reports false, parsing stops
      // and returns this with the rest of the input unread.
      switch (tag) { default:
        if (!super.storeUnknownField(input, tag)) {
          return this;
        }
        break;
        case 8: {
          // Scalars overwrite any earlier value, so when a field appears twice the last occurrence
          // wins.
          level = Integer.valueOf(input.readInt32());
          break;
        }
        case 18: {
          // getRepeatedFieldArrayLength counts the run of consecutive tag-18 records, starting
          // with the one whose tag was just read, without consuming them, so the whole run lands
          // in one array.
          final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
          // New records are appended after the existing entries; merging never clears the array.
          int i = entries == null ? 0 : entries.length;
          final AddressRecord[] newArray = new AddressRecord[arrayLength + i];
          if (i != 0) {
            System.arraycopy(entries, 0, newArray, 0, i);
          }
          // Each record but the last is followed by a readTag that consumes the next tag-18 of the
          // run. The last is read without it, so the outer loop's readTag sees the tag after the
          // run. For example, 2 existing entries and a run of 3 give 5 slots: slots 2 and 3 are
          // filled in the loop and slot 4 after it.
          for (; i < newArray.length - 1; i++) {
            newArray[i] = new AddressRecord();
            input.readMessage(newArray[i]);
            input.readTag();
          }
          newArray[i] = new AddressRecord();
          input.readMessage(newArray[i]);
          entries = newArray;
          break;
        }
        case 26: {
          // Same append-and-read-run pattern as entries, for field 3 (tag 26).
          final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
          int i = items == null ? 0 : items.length;
          final Item[] newArray = new Item[arrayLength + i];
          if (i != 0) {
            System.arraycopy(items, 0, newArray, 0, i);
          }
          for (; i < newArray.length - 1; i++) {
            newArray[i] = new Item();
            input.readMessage(newArray[i]);
            input.readTag();
          }
          newArray[i] = new Item();
          input.readMessage(newArray[i]);
          items = newArray;
          break;
        }
        case 32: {
          offset = Long.valueOf(input.readInt64());
          break;
        }
        case 40: {
          length = Long.valueOf(input.readInt64());
          break;
        }
        case 48: {
          count = Long.valueOf(input.readInt64());
          break;
        }
        case 56: {
          size = Long.valueOf(input.readInt64());
          break;
        }
        case 66: {
          title = input.readString();
          break;
        }
        case 74: {
          author = input.readString();
          break;
        }
        case 82: {
          description = input.readString();
          break;
        }
        case 90: {
          source = input.readString();
          break;
        }
        case 96: {
          revision = Integer.valueOf(input.readInt32());
          break;
        }
        case 106: {
          parent = input.readString();
          break;
        }
        case 114: {
          handler = input.readString();
          break;
        }
        case 130: {
          errors = input.readString();
          break;
        }
        case 136: {
          bytes = Long.valueOf(input.readInt64());
          break;
        }
        case 144: {
          secret = Long.valueOf(input.readInt64());
          break;
        }
        case 154: {
          constant = input.readString();
          break;
        }
        case 160: {
          // readBool yields true for any nonzero varint, so values other than 0 and 1 still parse.
          enabled = Boolean.valueOf(input.readBool());
          break;
        }
        case 170: {
          cleanup = input.readString();
          break;
        }
        case 176: {
          summary = Long.valueOf(input.readInt64());
          break;
        }
        case 184: {
          guard = Integer.valueOf(input.readInt32());
          break;
        }
        case 194: {
          imports = input.readString();
          break;
        }
        case 202: {
          nothing = input.readString();
          break;
        }
        // Tag 208 is field 26, which fills mode.
        case 208: {
          mode = Long.valueOf(input.readInt64());
          break;
        }
        case 224: {
          looping = Boolean.valueOf(input.readBool());
          break;
        }
        case 234: {
          // Same run-reading pattern for field 29 (tag 234), appending to blocks.
          final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 234);
          int i = blocks == null ? 0 : blocks.length;
          final Block[] newArray = new Block[arrayLength + i];
          if (i != 0) {
            System.arraycopy(blocks, 0, newArray, 0, i);
          }
          for (; i < newArray.length - 1; i++) {
            newArray[i] = new Block();
            input.readMessage(newArray[i]);
            input.readTag();
          }
          newArray[i] = new Block();
          input.readMessage(newArray[i]);
          blocks = newArray;
          break;
        }
        case 242: {
          strict = input.readString();
          break;
        }
        case 248: {
          temporary = Integer.valueOf(input.readInt32());
          break;
        }
        case 256: {
          flagA = Integer.valueOf(input.readInt32());
          break;
        }
        case 264: {
          flagB = Integer.valueOf(input.readInt32());
          break;
        }
        case 274: {
          label = input.readString();
          break;
        }
        case 280: {
          checkpoint = Long.valueOf(input.readInt64());
          break;
        }
        case 288: {
          total = Long.valueOf(input.readInt64());
          break;
        }
        case 298: {
          result = input.readString();
          break;
        }
        case 306: {
          target = input.readString();
          break;
        }
        case 312: {
          condition = Integer.valueOf(input.readInt32());
          break;
        }
        case 330: {
          visible = input.readString();
          break;
        }
        case 354: {
          // Tag 354 is field 44, length-delimited. The message is read into a fresh instance
          // first; if nested already holds a value, that value goes through
          // toBuilder().mergeFrom(m).build() and the result replaces it, otherwise the fresh
          // instance is kept.
          final Node m = Node.newInstance();
          input.readMessage(m);
          if (nested == null) {
            nested = m;
          }
          else {
            nested = nested.toBuilder().mergeFrom(m).build();
          }
          break;
        }
        case 360: {
          // Tag 360 is field 45 as a single varint; runs of consecutive tag-360 values are
          // gathered and appended to indexes the same way as the message arrays above.
          final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 360);
          int i = indexes == null ? 0 : indexes.length;
          final int[] newArray = new int[arrayLength + i];
          if (i != 0) {
            System.arraycopy(indexes, 0, newArray, 0, i);
          }
          for (; i < newArray.length - 1; i++) {
            newArray[i] = input.readInt32();
            input.readTag();
          }
          newArray[i] = input.readInt32();
          indexes = newArray;
          break;
        }
        case 362: {
          // Tag 362 is field 45 in packed form: readInt32 reads the payload's byte length, and
          // pushLimit makes the reads below stop at its end, returning the outer limit for
          // popLimit to restore.
          final int limit = input.pushLimit(input.readInt32());
          int arrayLength = 0;
          final int startPos = input.getPosition();
          // The first pass only counts varints up to the limit, then the position is rewound so
          // the second pass can fill an array of exact size. For example, a 4-byte payload holding
          // 1, 300 and 5 counts 3 values; with 2 existing indexes the new array has 5 slots.
          while (input.getBytesUntilLimit() > 0) {
            input.readInt32();
            arrayLength++;
          }
          input.rewindToPosition(startPos);
          final int[] newArray = new int[arrayLength + (indexes == null ? 0 : indexes.length)];
          if (indexes != null) {
            System.arraycopy(indexes, 0, newArray, 0, indexes.length);
          }
          for (int i = indexes == null ? 0 : indexes.length; i < newArray.length; i++) {
            newArray[i] = input.readInt32();
          }
          indexes = newArray;
          // Restores the outer limit only after every packed value is consumed, so the fields that
          // follow are parsed against the original bound.
          input.popLimit(limit);
          break;
        }
        case 368: {
          deadline = Long.valueOf(input.readInt64());
          break;
        }}
    }
    // Reached when readTag returns 0, after the input is fully consumed.
    return this;
  }

  @Override
  public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
    // Fields are written in ascending field-number order, the same order computeSerializedSize
    // sums them; mergeFrom dispatches on each tag, so it does not depend on this order.
    if (level != null) {
      output.writeInt32(1, level.intValue());
    }
    if (entries != null && entries.length > 0) {
      for (int i = 0; i < entries.length; i++) {
        final AddressRecord element = entries[i];
        if (element != null) {
          output.writeMessage(2, element);
        }
      }
    }
    if (items != null && items.length > 0) {
      for (int i = 0; i < items.length; i++) {
        final Item element = items[i];
        if (element != null) {
          output.writeMessage(3, element);
        }
      }
    }
    if (offset != null) {
      output.writeInt64(4, offset.longValue());
    }
    if (length != null) {
      output.writeInt64(5, length.longValue());
    }
    if (count != null) {
      output.writeInt64(6, count.longValue());
    }
    if (size != null) {
      output.writeInt64(7, size.longValue());
    }
    if (title != null) {
      output.writeString(8, title);
    }
    if (author != null) {
      output.writeString(9, author);
    }
    if (description != null) {
      output.writeString(10, description);
    }
    if (source != null) {
      output.writeString(11, source);
    }
    if (revision != null) {
      output.writeInt32(12, revision.intValue());
    }
    if (parent != null) {
      output.writeString(13, parent);
    }
    if (handler != null) {
      output.writeString(14, handler);
    }
    if (errors != null) {
      output.writeString(16, errors);
    }
    if (bytes != null) {
      output.writeInt64(17, bytes.longValue());
    }
    if (secret != null) {
      output.writeInt64(18, secret.longValue());
    }
    if (constant != null) {
      output.writeString(19, constant);
    }
    if (enabled != null) {
      output.writeBool(20, enabled.booleanValue());
    }
    if (cleanup != null) {
      output.writeString(21, cleanup);
    }
    if (summary != null) {
      output.writeInt64(22, summary.longValue());
    }
    if (guard != null) {
      output.writeInt32(23, guard.intValue());
    }
    if (imports != null) {
      output.writeString(24, imports);
    }
    if (nothing != null) {
      output.writeString(25, nothing);
    }
    if (mode != null) {
      output.writeInt64(26, mode.longValue());
    }
    if (looping != null) {
      output.writeBool(28, looping.booleanValue());
    }
    if (blocks != null && blocks.length > 0) {
      for (int i = 0; i < blocks.length; i++) {
        final Block element = blocks[i];
        if (element != null) {
          output.writeMessage(29, element);
        }
      }
    }
    if (strict != null) {
      output.writeString(30, strict);
    }
    if (temporary != null) {
      output.writeInt32(31, temporary.intValue());
    }
    if (flagA != null) {
      output.writeInt32(32, flagA.intValue());
    }
    if (flagB != null) {
      output.writeInt32(33, flagB.intValue());
    }
    if (label != null) {
      output.writeString(34, label);
    }
    if (checkpoint != null) {
      output.writeInt64(35, checkpoint.longValue());
    }
    if (total != null) {
      output.writeInt64(36, total.longValue());
    }
    if (result != null) {
      output.writeString(37, result);
    }
    if (target != null) {
      output.writeString(38, target);
    }
    if (condition != null) {
      output.writeInt32(39, condition.intValue());
    }
    if (visible != null) {
      output.writeString(41, visible);
    }
    if (nested != null) {
      output.writeMessage(44, nested);
    }
    if (indexes != null && indexes.length > 0) {
      // Written unpacked, one tag 360 per value, matching the 2 tag bytes per element counted in
      // computeSerializedSize; mergeFrom reads this back through its tag-360 case.
      for (int i = 0; i < indexes.length; i++) {
        output.writeTag(45, 0);
        output.writeInt32NoTag(indexes[i]);
      }
    }
    if (deadline != null) {
      output.writeInt64(46, deadline.longValue());
    }
    // Unknown field data and extensions are written last, after all known fields, by the
    // superclass.
    super.writeTo(output);
  }
}
