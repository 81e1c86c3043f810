/*
 * Tests two separate things: a flag lookup that falls back to the caller's default when its
 * content provider has no row for the key, and nano protobuf messages that must survive a
 * write-and-parse round trip. EmptyFlagsProvider is registered under the authority that
 * GservicesFlags.getString queries, so every lookup sees an empty cursor. The message tests
 * serialize with MessageNano.toByteArray, parse into fresh instances with mergeFrom, and compare
 * the results by equality, by byte content or by serialized size.
 */
package app.util.arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.google.protobuf.nano.MessageNano;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Robolectric runner supplies the application ContentResolver and the provider registry that
 * setupContentProvider writes to.
 */
@RunWith(RobolectricTestRunner.class)
public class GmsMeasurementMessagesTest {

    /** A flags provider that holds no keys. */
    public static class EmptyFlagsProvider extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor has the key and value columns but no rows, so every query behaves as if
            // the key were never set.
            return new MatrixCursor(new String[] {"key", "value"});
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    // The first read finds no row and caches null; the second is served from that cache.
    @Test
    public void absentFlagReadsAsTheCallersDefault() {
        // Binds the empty provider to the authority GservicesFlags reads from, so its queries go
        // to the empty cursor.
        Robolectric.setupContentProvider(EmptyFlagsProvider.class, "com.google.android.gsf.gservices");
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

        assertEquals("fallback", GservicesFlags.getString(resolver, "upload_enabled", "fallback"));
        // A cached miss must still turn into the caller's default rather than leak the cached
        // null.
        assertEquals("fallback", GservicesFlags.getString(resolver, "upload_enabled", "fallback"));
    }

    @Test
    public void messageWithNestedMessagesWritesAndParsesBackEqual() throws Exception {
        // The pair is nested inside the record's attachments array, so the round trip covers a
        // repeated embedded message as well as plain scalar fields.
        StringPairMessage pair = new StringPairMessage();
        pair.name = "event";
        pair.value = "screen_view";
        MessageRecord record = new MessageRecord();
        record.timestamp = 1700000000000L;
        record.name = "batch";
        record.attachments = new StringPairMessage[] {pair};
        AddressRecord address = new AddressRecord();
        address.label = "upload";
        address.startTime = 5L;
        address.endTime = 9L;
        address.priority = 2;

        // Parsing into a new instance means every field of parsedRecord can only come from the
        // bytes.
        MessageRecord parsedRecord = MessageNano.mergeFrom(new MessageRecord(), MessageNano.toByteArray(record));
        AddressRecord parsedAddress = MessageNano.mergeFrom(new AddressRecord(), MessageNano.toByteArray(address));

        assertEquals(record, parsedRecord);
        // Checks one nested value directly, in case the record's equality did not reach inside the
        // array.
        assertEquals("screen_view", parsedRecord.attachments[0].value);
        assertEquals(address, parsedAddress);
    }

    @Test
    public void boolFieldsAreSizedWithOneValueByte() throws Exception {
        // version 5 (field 1), enabled true (field 4), verified false (field 5), and an unknown field 9
        byte[] wire = {0x08, 0x05, 0x20, 0x01, 0x28, 0x00, 0x48, 0x07};
        RequestMessage message = MessageNano.mergeFrom(new RequestMessage(), wire);

        assertEquals(Integer.valueOf(5), message.version);
        // All four fields take one tag byte and one value byte, so the size must come to 8; that
        // total holds only if each bool counts one value byte and the unknown field 9 is counted
        // too.
        assertEquals(wire.length, message.getSerializedSize());
        // The bytes must come back exactly, so the explicitly false field 5 and the unknown field
        // 9 both have to survive parsing.
        assertArrayEquals(wire, MessageNano.toByteArray(message));
    }
}
