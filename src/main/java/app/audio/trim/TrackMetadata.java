/*
 * Looks up tag data for one audio file path in the Android MediaStore. The constructor seeds the
 * title from the file name, then loadMetadata queries the genre table, each genre's member list
 * and the audio media table, and writes what it finds into the public fields. The genre, title,
 * artist, album and year fields are only meaningful after the constructor returns. Any failure
 * during lookup is swallowed, so callers get whatever was filled in before it.
 */
package app.audio.trim;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class TrackMetadata {
    public String filePath = "";
    public String title = "";
    public String artist = "";
    public String album = "";
    public String genre = "";
    public int year = -1;
    /**
     * Base URI for genre queries; buildGenreMembersUri appends '/<id>/members' to it to reach one
     * genre's tracks.
     */
    public Uri genreUri = MediaStore.Audio.Genres.EXTERNAL_CONTENT_URI;
    public Activity activity = null;

    public TrackMetadata(Activity act, String filePath) {
        this.activity = act;
        this.filePath = filePath;
        // Set before loading so that a fallback title exists even if loadMetadata throws partway.
        this.title = stripExtension(filePath);

        try {
            // Any exception from the content queries lands in the empty catch, leaving the fields
            // as they stood at that point, e.g. genre already set but artist still empty.
            loadMetadata();
        } catch (Exception e) {
        }
    }

    private Uri buildGenreMembersUri(String genreId) {
        return Uri.parse(this.genreUri.toString() + "/" + genreId + "/members");
    }

    /**
     * Maps both a null column value and an empty string to null, so callers see a single missing
     * value; artist and album can therefore end up null rather than keeping their empty-string
     * defaults.
     */
    private String getStringOrNull(Cursor c, String key) {
        String retStr = c.getString(c.getColumnIndexOrThrow(key));

        return (retStr == null || retStr.length() <= 0) ? null : retStr;
    }

    private int getIntOrDefault(Cursor c, String key) {
        int index = c.getColumnIndexOrThrow(key);
        // A NULL year column becomes -1, the same value the field starts with.
        return c.isNull(index) ? -1 : c.getInt(index);
    }

    private String stripExtension(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }

        String filename = new File(path).getName();

        if (TextUtils.isEmpty(filename)) {
            return "";
        }

        int dot = filename.lastIndexOf('.');
        // "/music/song.mp3" gives "song". A name with no dot is returned whole.
        return ((dot == -1) ? filename : filename.substring(0, dot));
    }


    private void loadMetadata() {
        Map<String, String> genreLookup = new HashMap<String, String>();

        Cursor tracks = this.activity.getContentResolver().query(this.genreUri,
                new String[]{"_id", "name"},
                null,
                null,
                null);

        tracks.moveToFirst();
        while (tracks.isAfterLast() == false) {
            // Builds a map from genre _id to genre name (columns 0 and 1 of the projection) so
            // each id can be queried for members below.
            genreLookup.put(tracks.getString(0), tracks.getString(1));
            tracks.moveToNext();
        }

        tracks.close();

        this.genre = "";
        Set<String> keys = genreLookup.keySet();
        // Genres are tried in HashMap iteration order and the first whose members include this
        // exact path wins, so for a file in several genres which name is kept is not fixed.
        for (String key : keys) {
            // The path must match exactly.
            tracks = this.activity.getContentResolver().query(buildGenreMembersUri(key),
                    new String[]{MediaStore.Audio.Media.DATA},
                    MediaStore.Audio.Media.DATA + "=?",
                    new String[]{this.filePath},
                    null);

            if (tracks.getCount() != 0) {
                this.genre = genreLookup.get(key);
                tracks.close();
                break;
            } else {
                tracks.close();
            }
        }

        Uri table = MediaStore.Audio.Media.getContentUriForPath(this.filePath);
        String[] columns = new String[]{MediaStore.Audio.Media._ID,
                MediaStore.Audio.Media.TITLE,
                MediaStore.Audio.Media.ARTIST,
                MediaStore.Audio.Media.ALBUM,
                MediaStore.Audio.Media.YEAR,
                MediaStore.Audio.Media.DATA};

        String where = MediaStore.Audio.Media.DATA + "=?";

        tracks = this.activity.getContentResolver().query(table,
                columns,
                where,
                new String[]{filePath},
                null);

        // No media row for the path: fall back to the file-name title and reset the other tag
        // fields to their defaults.
        if (tracks.getCount() == 0) {
            this.title = stripExtension(this.filePath);
            this.artist = "";
            this.album = "";
            this.year = -1;
            tracks.close();

            return;
        }

        // Get some basic tag information
        tracks.moveToFirst();
        title = getStringOrNull(tracks, MediaStore.Audio.Media.TITLE);
        if (title == null || title.length() == 0) {
            // An empty or missing TITLE column also falls back to the file name without its
            // extension.
            title = stripExtension(this.filePath);
        }

        artist = getStringOrNull(tracks, MediaStore.Audio.Media.ARTIST);
        album = getStringOrNull(tracks, MediaStore.Audio.Media.ALBUM);
        year = getIntOrDefault(tracks, MediaStore.Audio.Media.YEAR);

        tracks.close();
    }

}
