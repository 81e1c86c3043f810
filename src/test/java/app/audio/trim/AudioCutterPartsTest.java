/*
 * Robolectric tests of the audio cutter's parts. They check WavFile scanning and segment writing
 * on a generated WAV, its stop on listener request, its rejection of a non-WAV file, TrackMetadata
 * reading a FakeMediaStore row with a fallback for unknown paths, and MarkerView turning touch
 * events into listener calls. The WAV inputs come from writeWav and header inside a
 * TemporaryFolder, so the expected bytes follow the same layout that was written.
 */
package app.audio.trim;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentValues;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;

import com.galvolix.audiocutter.view.MarkerView;

import app.testsupport.FakeMediaStore;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AudioCutterPartsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * 8000 Hz mono: 320-byte blocks of 20 ms; block k holds samples whose high byte is k. The last
     * block is half a block (10 ms).
     */
    private File writeWav(int blocks) throws Exception {
        // For 50 blocks the data length is 50*320-160 = 15840 bytes, because the last block holds
        // only 80 two-byte samples.
        ByteBuffer data = ByteBuffer.allocate(blocks * 320 - 160).order(ByteOrder.LITTLE_ENDIAN);
        for (int k = 0; k < blocks; k++) {
            // 8000 Hz over 20 ms gives 160 samples, and 160 sixteen-bit samples fill 320 bytes.
            for (int i = 0; i < (k < blocks - 1 ? 160 : 80); i++) {
                // k*256 puts k in the high byte and 0 in the low byte; for example, k=12 writes
                // 0x0C00.
                data.putShort((short) (k * 256));
            }
        }
        File file = tmp.newFile("in.wav");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // capacity() is the exact data length, since the buffer is filled completely.
            out.write(header(8000, 1, data.capacity()));
            out.write(data.array());
        }
        return file;
    }

    private static byte[] header(int rate, int channels, int dataLength) {
        ByteBuffer h = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        // A 44-byte PCM header: the RIFF size is 36 plus the data length, format 1 is PCM, the
        // byte rate is rate*channels*2 (16000 for 8000 Hz mono), block align is channels*2, and
        // there are 16 bits per sample.
        h.put("RIFF".getBytes()).putInt(36 + dataLength).put("WAVE".getBytes()).put("fmt ".getBytes())
                .putInt(16).putShort((short) 1).putShort((short) channels).putInt(rate)
                .putInt(rate * channels * 2).putShort((short) (channels * 2)).putShort((short) 16)
                .put("data".getBytes()).putInt(dataLength);
        return h.array();
    }

    @Test
    public void wavFileScansBlocksAndWritesASegment() throws Exception {
        File in = writeWav(50);
        AudioFile wav = WavFile.factory().create();
        wav.scan(in);

        assertEquals(50, wav.getBlockCount());
        assertEquals(8000, wav.getSampleRate());
        // The expected peak of block k is k, the high byte written into every sample of that
        // block.
        assertEquals(12, wav.getBlockPeaks()[12]);
        assertEquals(49, wav.getBlockPeaks()[49]);

        File out = new File(tmp.getRoot(), "cut.wav");
        // Starts at block 10 and takes 5 blocks, so the expected payload is source bytes 44+3200
        // up to 44+4800.
        wav.writeSegment(out, 10, 5);
        byte[] written = Files.readAllBytes(out.toPath());
        byte[] source = Files.readAllBytes(in.toPath());
        // The written header must match a fresh header for 5*320 = 1600 data bytes.
        assertArrayEquals(header(8000, 1, 5 * 320), Arrays.copyOf(written, 44));
        assertArrayEquals(Arrays.copyOfRange(source, 44 + 10 * 320, 44 + 15 * 320),
                Arrays.copyOfRange(written, 44, written.length));

        AudioFile again = new WavFile();
        again.scan(out);
        assertEquals(5, again.getBlockCount());
        // The first block of the cut is source block 10, so its peak is 10.
        assertEquals(10, again.getBlockPeaks()[0]);

        // The half block at the end is written as the 160 bytes it holds.
        wav.writeSegment(out, 49, 1);
        // Only the payload after byte 44 is compared here, not the header.
        assertArrayEquals(Arrays.copyOfRange(source, 44 + 49 * 320, source.length),
                Arrays.copyOfRange(Files.readAllBytes(out.toPath()), 44, (int) out.length()));
    }

    @Test
    public void wavFileStopsWhenTheListenerSaysSo() throws Exception {
        AudioFile wav = new WavFile();
        final List<Double> seen = new ArrayList<>();
        // Returning true keeps the scan going. After the third call seen holds 3 entries, so the
        // listener returns false and the scan stops.
        wav.setProgressListener(fraction -> {
            seen.add(fraction);
            return seen.size() < 3;
        });
        wav.scan(writeWav(50));
        assertEquals(3, seen.size());
        // Block 10 keeps peak 0, which shows the scan stopped before reaching it.
        assertEquals(0, wav.getBlockPeaks()[10]);
    }

    @Test(expected = java.io.IOException.class)
    public void wavFileRefusesANonWavFile() throws Exception {
        File file = tmp.newFile("x.wav");
        // 200 zero bytes are long enough to hold a header but carry no RIFF or WAVE tags.
        Files.write(file.toPath(), new byte[200]);
        new WavFile().scan(file);
    }

    @Test
    public void trackMetadataReadsTheMediaStoreRow() {
        // Installed first, so the queries that TrackMetadata makes are answered by the fake.
        FakeMediaStore.install();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ContentValues genre = new ContentValues();
        genre.put("_id", 1);
        genre.put("name", "Jazz");
        // The track links to genre 1 through genre_id, so the expected genre name comes from a
        // second table.
        FakeMediaStore.insert("genres", genre);
        ContentValues row = new ContentValues();
        row.put(MediaStore.Audio.Media._ID, 7);
        row.put(MediaStore.Audio.Media.DATA, "/sdcard/Music/take.mp3");
        row.put(MediaStore.Audio.Media.TITLE, "Take Five");
        row.put(MediaStore.Audio.Media.ARTIST, "Quartet");
        row.put(MediaStore.Audio.Media.ALBUM, "Time Out");
        row.put(MediaStore.Audio.Media.YEAR, 1959);
        row.put("genre_id", 1);
        FakeMediaStore.insert("audio", row);

        TrackMetadata metadata = new TrackMetadata(activity, "/sdcard/Music/take.mp3");
        assertEquals("Take Five", metadata.title);
        assertEquals("Quartet", metadata.artist);
        assertEquals("Time Out", metadata.album);
        assertEquals("Jazz", metadata.genre);
        assertEquals(1959, metadata.year);

        // For a path with no row, the title is expected to be the file name without its extension,
        // and the year to be -1.
        TrackMetadata unknown = new TrackMetadata(activity, "/sdcard/Music/other.mp3");
        assertEquals("other", unknown.title);
        assertEquals(-1, unknown.year);
    }

    @Test
    public void markerViewReportsPressDragAndRelease() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MarkerView marker = new MarkerView(activity, null);
        final List<String> calls = new ArrayList<>();
        // A dynamic proxy records only the three callbacks of interest, adding args[1] to the name
        // when there are at least two arguments.
        marker.setListener((MarkerView.MarkerListener) Proxy.newProxyInstance(
                MarkerView.MarkerListener.class.getClassLoader(),
                new Class<?>[]{MarkerView.MarkerListener.class},
                (proxy, method, args) -> {
                    if (method.getName().matches("onMarker(Pressed|Dragged|Released)"))
                        calls.add(method.getName() + (args != null && args.length > 1 ? ":" + args[1] : ""));
                    return null;
                }));
        // Events at x = 10, 30 and 30 make a press, a 20-pixel drag and a release.
        long now = SystemClock.uptimeMillis();
        marker.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 0f, 0));
        marker.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 30f, 0f, 0));
        marker.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 30f, 0f, 0));
        assertTrue(calls.toString(), calls.get(0).startsWith("onMarkerPressed"));
        assertTrue(calls.toString(), calls.get(1).startsWith("onMarkerDragged"));
        // Compared exactly, so the release callback is expected to arrive with at most one
        // argument.
        assertEquals("onMarkerReleased", calls.get(2));
    }
}
