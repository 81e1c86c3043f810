// Stand-in for protobuf-lite's LiteralByteString.
package app.util.arrays;

/**
 * Only holds the array, without LiteralByteString's ByteString methods.
 */
final class ByteStringImpl implements ByteSequence {
    final byte[] bytes;

    ByteStringImpl(byte[] bytes) {
        this.bytes = bytes;
    }
}
