package app.audio.trim;

import java.io.File;
import java.io.IOException;

/**
 * Base of the audio cutter's file parsers: scan a file into blocks with one peak each, then write a
 * run of those blocks as a new file.
 */
public abstract class AudioFile {

    /** Told how far a scan has come; returning false stops it. */
    public interface ProgressListener {
        /**
         * Called with the share of the scan done so far; returning false makes the scan stop
         * early.
         */
        boolean onProgress(double fractionComplete);
    }

    protected File mFile;
    protected ProgressListener mListener;

    public void setProgressListener(ProgressListener listener) {
        mListener = listener;
    }

    /**
     * This base version only records the file in mFile and reads nothing itself.
     */
    public void scan(File file) throws IOException {
        mFile = file;
    }

    public abstract int getPeakInterval();

    public abstract int[] getBlockPeaks();

    public abstract int getSampleRate();

    public abstract String getFormatName();

    public abstract int getBlockCount();

    public abstract int getBitrate();

    /**
     * startBlock and numBlocks count blocks of the last scan, the same units as getBlockPeaks.
     */
    public abstract void writeSegment(File outFile, int startBlock, int numBlocks);
}
