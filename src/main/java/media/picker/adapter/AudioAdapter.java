/*
 * Shows audio rows from a media cursor as a selectable list, with title, artist and album text, a
 * selection overlay and album art loaded through Glide. Album art is cached under a per-id
 * signature token in signatureById. bind creates the token the first time an id is seen and
 * records each path's id in idByPath. swapCursor compares the incoming cursor against idByPath and
 * renews the token for any path that now carries a different id. Taps, long taps and play taps go
 * to the listener held by SelectionCursorAdapter, along with the row's adapter position.
 */
package media.picker.adapter;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.DrawableIds;
import app.resources.MediaPickerColors;
import app.resources.MediaPickerLayouts;
import app.resources.StringIds;
import app.resources.ViewIds;
import com.galvolix.mediapicker.util.FormatUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;

import java.util.HashMap;
import java.util.Map;

public class AudioAdapter extends SelectionCursorAdapter<AudioAdapter.AudioViewHolder> {
    /**
     * A row's album id from column 4 is appended to this URI to build the Glide load URI.
     */
    private static final android.net.Uri ALBUM_ART_URI = android.net.Uri.parse("content://media/external/audio/albumart");
    /**
     * A value of 0 selects the bundled audio icon instead.
     */
    private int placeholderResId;
    /**
     * Holds the last audio id bound for each non-empty path, and survives cursor swaps so a new
     * cursor can be compared with what was shown.
     */
    private Map<String, Long> idByPath = new HashMap<String, Long>();
    private Map<Long, String> signatureById = new HashMap<Long, String>();

    public AudioAdapter(Context context, Cursor c, int placeholderResId) {
        super(context, c);
        this.placeholderResId = placeholderResId;
    }

    // gives a fresh signature to items whose path now belongs to another id
    private boolean updateChangedIds(Cursor c) {
        boolean changed = false;
        if (null != c && c.getCount() > 0 && c.moveToFirst()) {
            do {
                // Reads the same columns as bind: column 9 is the audio id and column 1 is the
                // path.
                long id = c.getLong(9);
                String path = c.getString(1);
                // The stored Long is unboxed, so ids are compared by value. Example: a path last
                // bound as id 5 and now listed as id 8 gets a new token for 8 and returns true.
                // Paths never bound are skipped.
                if (idByPath.containsKey(path) && idByPath.get(path) != id) {
                    signatureById.put(id, String.valueOf(System.nanoTime()));
                    changed = true;
                }
            } while (c.moveToNext());
        }
        return changed;
    }

    @Override
    public Cursor swapCursor(Cursor cursor) {
        // This runs before the swap, while idByPath still reflects the old cursor. The loop leaves
        // the incoming cursor past its last row, which does no harm because onBindViewHolder moves
        // to each row before binding.
        if (updateChangedIds(cursor)) {
            notifyDataSetChanged();
        }
        return super.swapCursor(cursor);
    }

    @Override
    public AudioViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(MediaPickerLayouts.mpick_audio_item, parent, false);
        AudioViewHolder holder = new AudioViewHolder(view);
        view.setTag(holder);
        return holder;
    }

    @Override
    public void bindView(AudioViewHolder holder, Cursor cursor) {
        // While the hosting Activity is finishing, no text is set and no Glide request is started.
        if (getContext() instanceof Activity) {
            if (((Activity) getContext()).isFinishing()) return;
        }
        holder.bind(cursor);
    }

    class AudioViewHolder extends RecyclerView.ViewHolder {

        View rootView;

        ImageView thumbView;
        TextView titleView;
        TextView artistView;
        TextView albumView;
        FrameLayout playButton;
        FrameLayout selectedOverlay;
        ImageView playIcon;

        AudioViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;

            this.thumbView = rootView.findViewById(ViewIds.photo);
            this.playIcon = rootView.findViewById(ViewIds.ic_play);
            this.titleView = rootView.findViewById(ViewIds.tv_audio_title);
            this.artistView = rootView.findViewById(ViewIds.tv_audio_artist);
            this.albumView = rootView.findViewById(ViewIds.tv_audio_album);
            this.playButton = rootView.findViewById(ViewIds.play);
            this.selectedOverlay = rootView.findViewById(ViewIds.mpick_active);
        }

        void bind(Cursor cursor) {
            if (cursor == null) return;
            // Column map: 0 title, 1 path, 2 artist, 3 album, 4 album id, 9 audio id.
            String title = cursor.getString(0),
                    artist = cursor.getString(2),
                    album = cursor.getString(3),
                    path = cursor.getString(1);
            long audioId = cursor.getLong(9);
            if (TextUtils.isEmpty(title)) {
                title = FormatUtils.removeExtension(path);
            }
            // MediaStore's unknown-tag marker is replaced by the localized unknown string; any
            // other value, null included, is shown as it is.
            if (TextUtils.equals(MediaStore.UNKNOWN_STRING, artist)) {
                artist = getContext().getString(StringIds.mpick_unknown);
            }
            if (TextUtils.equals(MediaStore.UNKNOWN_STRING, album)) {
                album = getContext().getString(StringIds.mpick_unknown);
            }
            titleView.setText(title);
            artistView.setText(artist);
            albumView.setText(album);
            long albumId = cursor.getLong(4);
            // The token is made once per id, so rebinding the row reuses the memory-cached art
            // until swapCursor renews the token.
            if (!signatureById.containsKey(audioId)) {
                signatureById.put(audioId, String.valueOf(System.nanoTime()));
            }
            if (isSelected(audioId)) {
                selectedOverlay.setVisibility(View.VISIBLE);
            } else {
                selectedOverlay.setVisibility(View.INVISIBLE);
            }

            if (!TextUtils.isEmpty(path)) {
                // Example: a constructor value of 0 gives DrawableIds.mpick_audio_icon, and any
                // other id is used as given. The same drawable serves as placeholder, error and
                // fallback.
                int placeholder = placeholderResId != 0 ? placeholderResId : DrawableIds.mpick_audio_icon;
                final RequestBuilder<Drawable> request = Glide.with(getContext())
                        .load(ContentUris.withAppendedId(ALBUM_ART_URI, albumId));
                request.placeholder(placeholder);
                request.error(placeholder);
                request.fallback(placeholder);
                // With disk caching off, art is reused only from the memory cache, whose key
                // includes the id's signature token.
                request.diskCacheStrategy(DiskCacheStrategy.NONE);
                request.signature(new ObjectKey(signatureById.get(audioId)));
                request.into(thumbView);
                // Stored for the next swapCursor comparison.
                idByPath.put(path, audioId);
            }

            // Tints the play icon with the picker colour, applied over the icon's own pixels.
            playIcon.setColorFilter(androidx.core.content.ContextCompat.getColor(getContext(), MediaPickerColors.mpick_ic_play_color_filter), PorterDuff.Mode.SRC_ATOP);


            // Listeners are reset on every bind and look up the listener at tap time, so a
            // listener set later still receives the tap. The position passed is the holder's
            // current adapter position.
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OnItemActionListener listener = getListener();
                    if (listener != null) {
                        listener.onItemClick(rootView, getAdapterPosition());
                    }
                }
            });

            rootView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    OnItemActionListener listener = getListener();
                    if (listener != null) {
                        return listener.onItemLongClick(rootView, getAdapterPosition());
                    }
                    // With no listener set, the long tap is not consumed.
                    return false;
                }
            });
            playButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    OnItemActionListener listener = getListener();
                    if (listener != null) {
                        listener.onPlayClick(rootView, getAdapterPosition());
                    }
                }
            });
        }

    }
}
