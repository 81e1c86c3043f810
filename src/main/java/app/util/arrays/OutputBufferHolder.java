/*
 * Wraps a fixed-size byte array and its writer. build requires the buffer to be filled exactly, so
 * a holder of size 8 fails unless exactly 8 bytes were written.
 */
package app.util.arrays;

final class OutputBufferHolder {
    private final byte[] buffer;
    private final CodedWriter writer;

    OutputBufferHolder(int bufferSize) {
        this.buffer = new byte[bufferSize];
        this.writer = CodedWriter.newInstance(this.buffer);
    }

    public final CodedWriter getWriter() {
        return this.writer;
    }

    public final ByteSequence build() {
        if (this.writer.spaceLeft() != 0) {
            throw new IllegalStateException("Did not write as much data as expected.");
        }
        return new ByteStringImpl(this.buffer);
    }
}
