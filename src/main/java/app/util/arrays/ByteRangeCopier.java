/*
 * Copies length bytes starting at start into a new array of exactly that length.
 */
package app.util.arrays;

final class ByteRangeCopier implements ByteArrayCopier {
    @Override
    public final byte[] copyRange(byte[] bytes, int start, int length) {
        byte[] copiedBytes = new byte[length];
        System.arraycopy(bytes, start, copiedBytes, 0, length);
        return copiedBytes;
    }
}
