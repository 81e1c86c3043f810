/*
 * Describes one message field by number, default, repetition, packing and type, with hooks for
 * merging values.
 */
package app.util.arrays;

public interface FieldDescriptor<T extends FieldDescriptor<T>>
    extends Comparable<T> {

  int getNumber();

  FieldDefault getDefaultValue();

  boolean isRepeated();

  boolean isPacked();

  LiteFieldType getLiteType();

  MessageLike mergeMessage(MessageLike a, MessageSchema b);

  FieldValue combineValues(FieldValue a, FieldValue b);
}
