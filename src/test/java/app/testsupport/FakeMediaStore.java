/*
 * Backs the media authority with an in-memory SQLite database that tests fill directly. install
 * must run before insert or any query, and each call replaces the database, so a test starts
 * empty. query maps a URI to a table by its path segments and turns a trailing numeric id or a
 * genre members path into a row filter. The provider's write methods do nothing, so rows enter
 * through the static insert.
 */
package app.testsupport;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.text.TextUtils;

import org.robolectric.Robolectric;

import java.util.List;

/**
 * MediaStore's "media" authority, which the host holds and Robolectric lacks: the rows a test inserts,
 * in an in-memory database with an audio, a video and a genres table.
 */
public class FakeMediaStore extends ContentProvider {
    /**
     * Static so the provider instance Robolectric creates and the static helpers share one
     * database.
     */
    private static SQLiteDatabase db;

    /** Registers an empty store for the authority "media". */
    public static void install() {
        // A null path gives an in-memory database that is lost with the object.
        db = SQLiteDatabase.create(null);
        String columns = "(_id INTEGER PRIMARY KEY, title TEXT, _data TEXT, artist TEXT, album TEXT, album_id INTEGER,"
                + " year INTEGER, genre_id INTEGER, _size INTEGER, date_modified INTEGER, mime_type TEXT,"
                + " duration INTEGER, _display_name TEXT, bucket_display_name TEXT, bucket_id TEXT)";
        db.execSQL("CREATE TABLE audio " + columns);
        db.execSQL("CREATE TABLE video " + columns);
        db.execSQL("CREATE TABLE genres (_id INTEGER PRIMARY KEY, name TEXT)");
        // Registers the provider for that authority, so resolver queries reach query below.
        Robolectric.setupContentProvider(FakeMediaStore.class, "media");
    }

    public static void insert(String table, ContentValues values) {
        // SQLiteDatabase.insert returns -1 rather than throwing on error, so a duplicate _id is
        // dropped quietly.
        db.insert(table, null, values);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        List<String> path = uri.getPathSegments();
        // A genres segment wins, then audio; everything else, video URIs included, reads the video
        // table.
        String table = path.contains("genres") ? "genres" : path.contains("audio") ? "audio" : "video";
        if ("members".equals(uri.getLastPathSegment())) {
            table = "audio";
            // For a members path the genre id is the segment before last: /audio/genres/5/members
            // reads audio rows with genre_id=5 on top of the caller's selection.
            selection = "(" + selection + ") AND genre_id=" + Long.parseLong(path.get(path.size() - 2));
        } else if (TextUtils.isDigitsOnly(uri.getLastPathSegment())) {
            // A numeric last segment, as in /audio/media/1, replaces the caller's selection and
            // args with a lookup by _id.
            selection = "_id=?";
            args = new String[]{uri.getLastPathSegment()};
        }
        return db.query(table, projection, selection, args, null, null, sort);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
