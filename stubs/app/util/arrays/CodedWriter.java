// Stand-in for protobuf-lite's CodedOutputStream over an array: only what OutputBufferHolder calls.
package app.util.arrays;

final class CodedWriter {
    private final byte[] buffer;
    private int position;

    private CodedWriter(byte[] buffer) {
        this.buffer = buffer;
    }

    static CodedWriter newInstance(byte[] buffer) {
        return new CodedWriter(buffer);
    }

    int spaceLeft() {
        return buffer.length - position;
    }
}
