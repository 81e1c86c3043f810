/*
 * Builds CursorLoaders that query the media store for video or audio rows with a positive
 * duration, optionally filtered by a title substring and sorted by one of eight sort codes.
 * searchVideos and searchAudio both go through buildQuery, which picks the URI and projection,
 * builds the selection and its argument, and passes everything to the private constructor. Without
 * storage permission the loader neither starts nor queries.
 */
package app.resources.loader;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.galvolix.mediapicker.view.activity.PermissionsRequestActivity;

import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import java.util.ArrayList;

public class MediaCursorLoader extends CursorLoader {
    private String searchText;

    private MediaCursorLoader(Context context, Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder, String searchText) {
        super(context, uri, projection, selection, selectionArgs, sortOrder);
        this.searchText = searchText;
    }

    public static Loader<Cursor> searchVideos(Context context, final String search, int sortType) {
        return buildQuery(context, 0, search, sortType);
    }

    /**
     * A mediaType of 0 selects video and 1 selects audio, and any other value throws. With search
     * "cat" the selection is "(duration > 0) AND (TITLE LIKE ?)" with the argument "%cat%"; with a
     * null or empty search it is "(duration > 0)" and the arguments are null. Rows whose duration
     * is 0 or NULL never match.
     */
    private static Loader<Cursor> buildQuery(Context context, int mediaType, final String search, int sortType) {
        String where;
        ArrayList<String> selectionArgs = null;
        String where2 = "(duration > 0)";
        if (!TextUtils.isEmpty(search)) {
            selectionArgs = new ArrayList<>();
            // The search text is bound as an argument and is not concatenated into the SQL.
            where2 = new StringBuilder().append("(duration > 0)").append(" AND ").append("(TITLE LIKE ?)").toString();
            selectionArgs.add("%" + search + "%");
        }
        where = where2;
        String[] selectionArray = selectionArgs != null ? (String[]) selectionArgs.toArray(new String[selectionArgs.size()]) : null;
        String order = sortOrder(sortType);
        Uri uri = null;
        String[] projection = null;
        if (mediaType == 0) {
            uri = VideoProjection.videoUri;
            projection = VideoProjection.videoProjection;
        }
        else if (mediaType == 1) {
            uri = AudioProjection.audioUri;
            projection = AudioProjection.audioProjection;
        }
        else {
            throw new IllegalArgumentException(mediaType + " is unknown data type");
        }
        return new MediaCursorLoader(context, uri, projection, where, selectionArray, order, search);
    }

    public static Loader<Cursor> searchAudio(Context context, final String search, int sortType) {
        return buildQuery(context, 1, search, sortType);
    }

    /**
     * Codes 1 to 7 sort by date, title, duration or size in either direction; 0 and any other
     * code, for example 8 or -1, fall back to the most recently modified first. Audio queries use
     * the same strings, and each column named here is also in both projections.
     */
    private static String sortOrder(int sortType) {
        String sortOrder = MediaStore.Video.Media.DATE_MODIFIED + " DESC";
        switch (sortType) {
            case 1:
                sortOrder = MediaStore.Video.Media.DATE_MODIFIED + " ASC";
                break;
            case 2:
                sortOrder = MediaStore.Video.Media.TITLE + " DESC";
                break;
            case 3:
                sortOrder = MediaStore.Video.Media.TITLE + " ASC";
                break;
            case 4:
                sortOrder = MediaStore.Video.Media.DURATION + " DESC";
                break;
            case 5:
                sortOrder = MediaStore.Video.Media.DURATION + " ASC";
                break;
            case 6:
                sortOrder = MediaStore.Video.Media.SIZE + " DESC";
                break;
            case 7:
                sortOrder = MediaStore.Video.Media.SIZE + " ASC";
                break;
        }
        return sortOrder;
    }

    @Override
    public void onStartLoading() {
        // Without permission nothing is started, so no result is delivered until the loader is
        // started again with permission.
        if (PermissionsRequestActivity.hasStoragePermissions(getContext())) {
            super.onStartLoading();
        }
    }

    @Override
    public Cursor loadInBackground() {
        // A search text that holds its own wildcard is not queried.
        if (PermissionsRequestActivity.hasStoragePermissions(getContext()) && ((searchText == null || !searchText.contains("%")))) {
            return super.loadInBackground();
        }
        return null;
    }

    public final static class AudioProjection {
        static final Uri audioUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;

        /**
         * Cursor column positions follow the order of this array, so reordering it changes any
         * read that uses column indexes.
         */
        static final String[] audioProjection = new String[]{
                MediaStore.Audio.Media.TITLE,
                MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.ARTIST,
                MediaStore.Audio.Media.ALBUM,
                MediaStore.Audio.Media.ALBUM_ID,
                MediaStore.Audio.Media.SIZE,
                MediaStore.Audio.Media.DATE_MODIFIED,
                MediaStore.Audio.Media.MIME_TYPE,
                MediaStore.Audio.Media.DURATION,
                MediaStore.Audio.Media._ID
        };
    }

    public final static class VideoProjection {
        static final Uri videoUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;

        static final String[] videoProjection = new String[]{
                MediaStore.Video.Media.TITLE,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Video.Media.BUCKET_ID,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DATE_MODIFIED,
                MediaStore.Video.Media.SIZE,
                MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.MIME_TYPE,
                MediaStore.Video.Media._ID
        };
    }
}
