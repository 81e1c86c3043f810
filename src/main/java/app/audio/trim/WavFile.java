/*
 * Parses a 16-bit PCM WAV file into fixed 20 ms blocks and can write a chosen run of those blocks
 * back out as a new WAV file. scan walks the RIFF chunks and reads the channel count and sample
 * rate from the fmt chunk. For the data chunk it records each block's absolute file offset, byte
 * length and a rough peak value in three parallel arrays. writeSegment reads those arrays, so scan
 * must have finished on this instance before any segment is written. factory supplies new
 * instances and declares the 'wav' extension.
 */
package app.audio.trim;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class WavFile extends AudioFile {
    private int channels;
    private int sampleRate;

    private  int fileSize;
    private int bytesRead;
    private int blockSize;
    private int blockCount;
    private int blockOffsets[];
    private int blockLengths[];
    /**
     * Parallel arrays indexed by block number, each blockCount long; offsets are absolute
     * positions in the file, not positions within the data chunk.
     */
    private int blockPeaks[];

    @Override
    public int getPeakInterval() {
        // Samples per block: one block is a fiftieth of a second, so 44100 Hz gives 882.
        return sampleRate / 50;
    }

    @Override
    public int[] getBlockPeaks() {
        return blockPeaks;
    }

    @Override
    public int getSampleRate() {
        return sampleRate;
    }

    @Override
    public String getFormatName() {
        return "WAV";
    }

    @Override
    public int getBlockCount() {
        return blockCount;
    }

    @Override
    public int getBitrate() {
        // Assumes 2 bytes per sample and divides bytes per second by 1024; 44100 Hz stereo gives
        // 176400 / 1024 = 172.
        return sampleRate * channels * 2 / 1024;
    }

    @Override
    public void scan(File file) throws IOException {
        super.scan(file);

        // mFile, which comes from the base class, is the file measured here; anything under 128
        // bytes is rejected before any read.
        fileSize = (int) mFile.length();
        if (fileSize < 128)
            throw new IOException("File too small to parse");

        try (FileInputStream stream = new FileInputStream(mFile)) {
            byte[] buffer = new byte[12];
            stream.read(buffer, 0, buffer.length);
            // bytesRead tracks the absolute stream position and later becomes each block's
            // recorded offset, so every read and skip below adds to it.
            bytesRead += buffer.length;

            // Checks the 'RIFF' id and the 'WAVE' form type; bytes 4 to 7, the RIFF length, are
            // not used.
            if (buffer[0] != 'R' ||
                    buffer[1] != 'I' ||
                    buffer[2] != 'F' ||
                    buffer[3] != 'F' ||
                    buffer[8] != 'W' ||
                    buffer[9] != 'A' ||
                    buffer[10] != 'V' ||
                    buffer[11] != 'E')
                throw new IOException("Not a WAV file");

            channels = 0;
            sampleRate = 0;

            // Each pass reads one 8-byte chunk header (a 4-byte id and a little-endian 4-byte
            // length) and then consumes that chunk's body, stopping when fewer than 8 bytes
            // remain.
            while (bytesRead + 8 <= fileSize) {
                buffer = new byte[8];
                stream.read(buffer, 0, buffer.length);
                bytesRead += buffer.length;

                int chunkLen =
                        ((buffer[7] & 0xff) << 24) |
                                ((buffer[6] & 0xff) << 16) |
                                ((buffer[5] & 0xff) << 8) |
                                (buffer[4] & 0xff);

                // A length with the top bit set reads as negative; a negative length, or one
                // running past the end of the file, is clamped to the bytes left so a damaged
                // header cannot drive reads beyond the file.
                if (chunkLen < 0 || chunkLen > fileSize - bytesRead)
                    chunkLen = fileSize - bytesRead;

                if (buffer[0] == 'f' &&
                        buffer[1] == 'm' &&
                        buffer[2] == 't' &&
                        buffer[3] == ' ') {

                    if (chunkLen < 16 || chunkLen > 1024)
                        throw new IOException("WAV file has bad fmt chunk");

                    buffer = new byte[chunkLen];
                    stream.read(buffer, 0, buffer.length);
                    bytesRead += buffer.length;

                    // The little-endian fields at the start of fmt are the format code at 0,
                    // channels at 2 and the sample rate at 4. Bits per sample is not read; the
                    // block math below assumes 16-bit samples.
                    int format = ((buffer[1] & 0xff) << 8) |
                            (buffer[0] & 0xff);
                    channels = ((buffer[3] & 0xff) << 8) |
                            (buffer[2] & 0xff);
                    sampleRate =
                            ((buffer[7] & 0xff) << 24) |
                                    ((buffer[6] & 0xff) << 16) |
                                    ((buffer[5] & 0xff) << 8) |
                                    (buffer[4] & 0xff);

                    if (format != 1)
                        throw new IOException("Unsupported WAV file encoding");

                    if (channels <= 0 || sampleRate <= 0)
                        throw new IOException("WAV file has bad fmt chunk");
                }
                else if (buffer[0] == 'd' &&
                        buffer[1] == 'a' &&
                        buffer[2] == 't' &&
                        buffer[3] == 'a') {
                    // Block sizing needs the fmt values, so a data chunk that appears first is
                    // rejected.
                    if (channels == 0 || sampleRate == 0)
                        throw new IOException("Bad WAV file: data chunk before fmt chunk");

                    // One block is 20 milliseconds (50 blocks per second).

                    long bytesPerBlock = (long) sampleRate * channels / 50 * 2;
                    // Computed in long so that overflow can be caught: 44100 Hz stereo gives 44100
                    // * 2 / 50 * 2 = 3528 bytes per block.
                    if (bytesPerBlock <= 0 || bytesPerBlock > Integer.MAX_VALUE)
                        throw new IOException("WAV file has bad fmt chunk");

                    blockSize = (int) bytesPerBlock;
                    // Ceiling division: a 10000-byte data chunk with 3528-byte blocks gives (9999
                    // + 3528) / 3528 = 3 blocks, the last holding 2944 bytes.
                    blockCount = (int) (((long) chunkLen - 1 + blockSize) / blockSize);
                    if (blockCount < 0)
                        blockCount = 0;
                    blockOffsets = new int[blockCount];
                    blockLengths = new int[blockCount];
                    blockPeaks = new int[blockCount];

                    buffer = new byte[blockSize];
                    int dataBytesRead = 0;
                    int block = 0;

                    while (dataBytesRead < chunkLen) {
                        int numBytes = blockSize;
                        if (dataBytesRead + numBytes > chunkLen) {
                            // Last block: only the bytes left in the data chunk
                            numBytes = chunkLen - dataBytesRead;
                        }

                        stream.read(buffer, 0, numBytes);

                        int maxSample = 0;
                        // Takes the high byte of the first sample in every second frame (a stride
                        // of 4 * channels bytes, starting at index 1 in little-endian order) and
                        // keeps its absolute value, so peaks range from 0 to 128 as a coarse
                        // per-block level.
                        for (int i = 1; i < numBytes; i += 4 * channels) {
                            int sample = Math.abs(buffer[i]);

                            if (sample > maxSample)
                                maxSample = sample;
                        }

                        // The offset is taken before bytesRead advances, so it points at this
                        // block's first byte in the file.
                        blockOffsets[block] = bytesRead;
                        blockLengths[block] = numBytes;
                        blockPeaks[block] = maxSample;

                        block++;
                        bytesRead += numBytes;
                        dataBytesRead += numBytes;

                        if (mListener != null) {
                            double fractionComplete = (double) dataBytesRead / chunkLen;
                            // A listener returning false stops reading; blockCount keeps its full
                            // value and the unread blocks stay at zero in all three arrays.
                            if (!mListener.onProgress(fractionComplete))
                                break;
                        }
                    }
                }
                else{
                    // Chunks other than fmt and data are skipped by their declared length.
                    stream.skip(chunkLen);
                    bytesRead += chunkLen;
                }
            }
        }
    }

    @Override
    public void writeSegment(File outFile, int startBlock, int numBlocks) {
        try (FileInputStream ifstream = new FileInputStream(mFile);
             FileOutputStream ofstream = new FileOutputStream(outFile)) {
            outFile.createNewFile();

            // Data size, in bytes
            long dataSize = 0;
            // Block indices startBlock through startBlock + numBlocks - 1 must lie below
            // blockCount; otherwise the array access throws and the error is rethrown below.
            for (int block = 0; block < numBlocks; block++)
                dataSize += blockLengths[startBlock + block];

            // WAV file header
            //                              Bytes
            // 'RIFF'                       4
            // length of rest of file       4
            // 'WAVE'                       4
            // 'fmt '                       4
            // length of fmt header         4
            // format code (1 = PCM)        2
            // channels                     2
            // sample rate, in hz           4
            // average bytes per second     4
            // block alignment              2
            // bits per sample              2
            // 'data'                       4
            // data length                  4

            // Header length, including the data length field
            int headerLength = 4 + 4 + 4 + 4 + 4 + 2 + 2 + 4 + 4 + 2 + 2 + 4 + 4;

            // RIFF chunk length (file length minus the first 8 bytes)
            long len = headerLength - 8 + dataSize;
            // The byte rate and, in header[32], the block alignment both assume 2 bytes per
            // sample; 44100 Hz stereo gives 176400 bytes per second and an alignment of 4.
            int bytesPerSecond = sampleRate * 2 * channels;
            byte header[] = new byte[headerLength];
            header[0] = 'R';
            header[1] = 'I';
            header[2] = 'F';
            header[3] = 'F';
            header[4] = (byte) (len & 0xff);
            header[5] = (byte) ((len >> 8) & 0xff);
            header[6] = (byte) ((len >> 16) & 0xff);
            header[7] = (byte) ((len >> 24) & 0xff);
            header[8] = 'W';
            header[9] = 'A';
            header[10] = 'V';
            header[11] = 'E';
            header[12] = 'f';
            header[13] = 'm';
            header[14] = 't';
            header[15] = ' ';
            header[16] = 16;
            header[17] = 0;
            header[18] = 0;
            header[19] = 0;
            header[20] = 1;      // format 1=PCM
            header[21] = 0;
            // Only the low byte of channels is written; the high byte stays 0.
            header[22] = (byte) channels;
            header[23] = 0;
            header[24] = (byte) (sampleRate & 0xff);
            header[25] = (byte) ((sampleRate >> 8) & 0xff);
            header[26] = (byte) ((sampleRate >> 16) & 0xff);
            header[27] = (byte) ((sampleRate >> 24) & 0xff);
            header[28] = (byte) (bytesPerSecond & 0xff);
            header[29] = (byte) ((bytesPerSecond >> 8) & 0xff);
            header[30] = (byte) ((bytesPerSecond >> 16) & 0xff);
            header[31] = (byte) ((bytesPerSecond >> 24) & 0xff);
            header[32] = (byte) (2 * channels);   // block alignment
            header[33] = 0;
            header[34] = 16;    // bits/sample
            header[35] = 0;
            header[36] = 'd';
            header[37] = 'a';
            header[38] = 't';
            header[39] = 'a';
            // The data length here, like the RIFF length above, keeps only its low 32 bits.
            header[40] = (byte) (dataSize & 0xff);
            header[41] = (byte) ((dataSize >> 8) & 0xff);
            header[42] = (byte) ((dataSize >> 16) & 0xff);
            header[43] = (byte) ((dataSize >> 24) & 0xff);

            ofstream.write(header, 0, headerLength);

            // Copy the selected blocks into the file

            int ifpos = 0;
            // ifpos mirrors the input stream's position, starting at 0, so each block's absolute
            // offset can be turned into a forward skip.
            byte[] buffer = new byte[blockSize];

            for (int block = 0; block < numBlocks; block++) {
                int blockOffset = blockOffsets[startBlock + block];
                int blockLength = blockLengths[startBlock + block];
                int bytesToSkip = blockOffset - ifpos;
                int bytesToCopy = blockLength;

                // A block whose offset lies behind ifpos cannot be reached by a forward-only
                // stream and is left out. After the first skip the blocks are contiguous, so later
                // skips are zero.
                if (bytesToSkip < 0)
                    continue;

                if (bytesToSkip > 0) {
                    ifstream.skip(bytesToSkip);
                    ifpos += bytesToSkip;
                }

                ifstream.read(buffer, 0, bytesToCopy);
                ofstream.write(buffer, 0, bytesToCopy);
                ifpos += bytesToCopy;
            }
        }
        catch (Throwable th) {
            // Checked exceptions such as IOException leave this method unchecked and undeclared,
            // so callers get no compile-time prompt to handle them.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the compiler infer T as an unchecked type at the call site,
        // while at run time the throwable is thrown unchanged.
        throw (T) thrown;
    }

    public static AudioFormatFactory factory() {
        return new AudioFormatFactory() {
            @Override
            public AudioFile create() {
                // Each create call returns a fresh instance that has not yet been scanned.
                return new WavFile();
            }

            @Override
            public String[] getExtensions() {
                return new String[]{"wav"};
            }
        };
    }
}
