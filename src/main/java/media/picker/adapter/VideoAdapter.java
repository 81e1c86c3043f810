/*
 * Shows video rows from a media cursor as either a list or a two-column grid. Each row gets a
 * title, formatted size and duration, a selection overlay and a thumbnail loaded from the file
 * through Glide. setLayoutMode picks the layout manager, item decoration and row layout, then
 * reattaches the adapter, and onCreateViewHolder reads the stored mode to inflate the matching
 * row. Thumbnails are cached under per-id signature tokens: bind creates a token when an id with a
 * path is first shown and records the path's id. swapCursor renews the token for any path the
 * incoming cursor lists under a different id.
 */
package media.picker.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvolix.mediapicker.util.FormatUtils;
import com.galvolix.mediapicker.util.LinearLayoutManagerWithSmoothScroller;

import app.resources.DrawableIds;
import app.resources.MediaPickerColors;
import app.resources.MediaPickerLayouts;
import app.resources.ViewIds;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class VideoAdapter extends SelectionCursorAdapter<VideoAdapter.VideoViewHolder> {

    /**
     * Created on the first switch to grid mode and reused after that.
     */
    private com.galvolix.mediapicker.view.widget.GridSpacingItemDecoration gridDivider;
    /**
     * Created on the first switch to list mode and reused after that.
     */
    private androidx.recyclerview.widget.DividerItemDecoration linearDivider;
    /**
     * Stays -1 until setLayoutMode accepts a mode.
     */
    private int layoutMode = -1;
    /**
     * Both maps outlive cursor swaps: idByPath records the last id bound for each path, and
     * signatureById holds the thumbnail signature for each id.
     */
    private Map<String, Long> idByPath = new HashMap<String, Long>();
    private Map<Long, String> signatureById = new HashMap<Long, String>();

    public VideoAdapter(Context context, Cursor c) {
        super(context, c);
    }

    // gives a fresh signature to items whose path now belongs to another id
    private boolean updateChangedIds(Cursor c) {
        boolean changed = false;
        if (null != c && c.getCount() > 0 && c.moveToFirst()) {
            do {
                // Reads the same columns as bind: column 9 is the video id and column 4 is the
                // path. Example: a path last bound as id 3 and now listed as id 7 gets a new token
                // for 7 and returns true.
                long id = c.getLong(9);
                String path = c.getString(4);
                if (idByPath.containsKey(path) && idByPath.get(path) != id) {
                    signatureById.put(id, String.valueOf(System.nanoTime()));
                    changed = true;
                }
            } while (c.moveToNext());
        }
        return changed;
    }

    private int dpToPx(int dp) {
        Resources r = getContext().getResources();
        // Scales by the screen density and rounds; for example, 10 dp at density 2.0 gives 20 px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics()));
    }

    @Override
    public Cursor swapCursor(Cursor cursor) {
        // This runs before the swap, while idByPath still reflects the old cursor. The loop moves
        // the incoming cursor, but onBindViewHolder repositions it for each row.
        if (updateChangedIds(cursor)) {
            notifyDataSetChanged();
        }
        return super.swapCursor(cursor);
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only mode 1 inflates the grid row; 0 and the initial -1 both inflate the list row.
        int layoutId = layoutMode == 1 ? MediaPickerLayouts.mpick_grid_video_item : MediaPickerLayouts.mpick_video_item;
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        VideoViewHolder holder = new VideoViewHolder(view);
        view.setTag(holder);
        return holder;
    }

    public void setLayoutMode(RecyclerView recyclerView, int layoutMode) {
        // A mode other than 0 or 1, or a null view, changes nothing, not even the stored mode.
        if ((layoutMode != 0 && layoutMode != 1) || recyclerView == null)
            return;
        this.layoutMode = layoutMode;
        LinearLayoutManager manager;
        RecyclerView.ItemDecoration divider;
        // mode 0 takes the list manager, mode 1 the two-column grid
        if (layoutMode == 0) {
            manager = new LinearLayoutManagerWithSmoothScroller(getContext().getApplicationContext());
            // The divider follows the manager's orientation and takes the inset drawable when it
            // resolves; otherwise the default divider drawable is kept.
            if (linearDivider == null) {
                linearDivider = new androidx.recyclerview.widget.DividerItemDecoration(recyclerView.getContext(), manager.getOrientation());
                Drawable dividerDrawable = androidx.core.content.ContextCompat.getDrawable(getContext(), DrawableIds.mpick_inset_video_divider);
                if (null != dividerDrawable)
                    linearDivider.setDrawable(dividerDrawable);
            }
            // The other mode's decoration is removed so list dividers and grid spacing never
            // stack.
            recyclerView.removeItemDecoration(gridDivider);
            divider = linearDivider;
        } else {
            // The grid spacing is built for the same two columns, using 10 dp converted to pixels.
            manager = new GridLayoutManager(getContext(), 2);
            if (gridDivider == null)
                gridDivider = new com.galvolix.mediapicker.view.widget.GridSpacingItemDecoration(2, dpToPx(10), true);
            recyclerView.removeItemDecoration(linearDivider);
            divider = gridDivider;
        }
        // Taken off first, so a repeated request for the same mode never adds it twice.
        recyclerView.removeItemDecoration(divider);
        recyclerView.addItemDecoration(divider);
        recyclerView.setLayoutManager(manager);
        // Setting the adapter after the new manager makes the view rebuild its rows, so new
        // holders are created by onCreateViewHolder using the mode just stored.
        recyclerView.setAdapter(this);
    }

    @Override
    public void bindView(VideoViewHolder holder, Cursor cursor) {
        holder.bind(cursor);
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        TextView sizeView;
        TextView durationView;
        FrameLayout playButton;
        TextView titleView;
        ImageView thumbView;
        FrameLayout selectedOverlay;
        ImageView playIcon;

        VideoViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            this.sizeView = rootView.findViewById(ViewIds.video_size);
            this.durationView = rootView.findViewById(ViewIds.video_duration);
            this.titleView = rootView.findViewById(ViewIds.video_title);
            this.thumbView = rootView.findViewById(ViewIds.photo);
            this.playButton = rootView.findViewById(ViewIds.play);
            this.playIcon = rootView.findViewById(ViewIds.ic_play);
            this.selectedOverlay = rootView.findViewById(ViewIds.mpick_active);
            // An alpha of 70 out of 255 makes the duration label's background translucent over the
            // thumbnail.
            this.durationView.getBackground().setAlpha(70);
        }

        void bind(final Cursor cursor) {

            // Reads the row that onBindViewHolder positioned. Column map: 0 title, 4 path, 6 size,
            // 7 duration, 9 video id.
            long videoId = cursor.getLong(9);
            long size = cursor.getLong(6);
            long duration = cursor.getLong(7);
            String title = cursor.getString(0);
            String path = cursor.getString(4);

            // An empty or null title falls back to FormatUtils.removeExtension applied to the
            // path.
            String videoName = TextUtils.isEmpty(title) ? FormatUtils.removeExtension(path) : title;
            this.sizeView.setText(FormatUtils.formatFileSize(size));
            this.durationView.setText(FormatUtils.formatDuration(duration));
            this.titleView.setText(videoName);
            if (isSelected(videoId)) {
                selectedOverlay.setVisibility(View.VISIBLE);
            } else {
                selectedOverlay.setVisibility(View.INVISIBLE);
            }

            if (!TextUtils.isEmpty(path)) {
                // A token is created only for rows with a path, since only those rows load a
                // thumbnail, and it is kept until swapCursor renews it.
                if (!signatureById.containsKey(videoId)) {
                    signatureById.put(videoId, String.valueOf(System.nanoTime()));
                }
                final RequestBuilder<Drawable> request = Glide.with(getContext())
                        .load(Uri.fromFile(new File(path)));
                // A null placeholder, error and fallback leave the view with no drawable while
                // loading or after a failed load.
                request.placeholder((Drawable) null);
                request.error((Drawable) null);
                request.fallback((Drawable) null);
                // With disk caching off, a thumbnail is reused only from the memory cache, whose
                // key includes the id's signature token.
                request.diskCacheStrategy(DiskCacheStrategy.NONE);
                request.signature(new ObjectKey(signatureById.get(videoId)));
                request.into(this.thumbView);
                // Stored for the next swapCursor comparison.
                idByPath.put(path, videoId);
            }

            // Listeners are rebuilt on every bind and read the adapter's listener at tap time,
            // passing the holder's current adapter position.
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OnItemActionListener listener = VideoAdapter.this.getListener();
                    if (listener != null) {
                        listener.onItemClick(rootView, getAdapterPosition());
                    }
                }
            });
            rootView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    OnItemActionListener listener = VideoAdapter.this.getListener();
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
                    OnItemActionListener listener = VideoAdapter.this.getListener();
                    if (listener != null) {
                        listener.onPlayClick(rootView, getAdapterPosition());
                    }
                }
            });

            // Tints the play icon with the picker colour, applied over the icon's own pixels.
            playIcon.setColorFilter(androidx.core.content.ContextCompat.getColor(getContext(), MediaPickerColors.mpick_ic_play_color_filter), PorterDuff.Mode.SRC_ATOP);
        }

    }

}
