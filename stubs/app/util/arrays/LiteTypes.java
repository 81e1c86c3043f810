// Stand-ins for protobuf-lite types the lite look-alikes of this package name as types only
// (MessageLite, its builder source, field defaults and types, schema, field values, factories).
package app.util.arrays;

interface LiteMessage {
}

interface MessageSource {
}

interface FieldDefault {
}

interface LiteFieldType {
}

interface MessageSchema {
}

interface FieldValue {
}

interface FactoryProvider {
    MessageTypeInfo getFactory(Class<?> messageType);

    boolean supports(Class<?> messageType);
}

interface ByteArrayCopier {
    byte[] copyRange(byte[] bytes, int start, int length);
}

interface NumberVerifier {
    boolean isPresent(int number);
}

interface ValueSource {
    Object getValue(String key);
}

interface CacheListener {
    void onChange();
}

interface ThrowingCallable<V> {
    V run();
}

interface ByteSequence {
}
