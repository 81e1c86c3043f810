/*
 * Reads video frames off the UI thread and paints them side by side. setVideo and width changes
 * both go through loadFrames. loadFrames interrupts any running worker and starts a new one with
 * the current size and uri. The worker hands its finished list back through post, and onDraw
 * paints whatever list frames holds.
 */
package com.galvolix.videotrimmer.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A strip of frames taken evenly along the video, as many square-high frames as fit the width.
 * The frames are read on a worker thread once the view has a size; release() stops it.
 */
public class TimeLineView extends View {

    private Uri videoUri;
    /**
     * An interrupted worker stops between frames. It skips its post if it sees the interrupt flag
     * before posting.
     */
    private Thread loader;
    private List<Bitmap> frames = new ArrayList<>();

    public TimeLineView(Context context) {
        super(context);
    }

    public TimeLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setVideo(Uri uri) {
        videoUri = uri;
        loadFrames();
    }

    public void release() {
        if (loader != null) loader.interrupt();
        loader = null;
        videoUri = null;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) loadFrames();
    }

    private void loadFrames() {
        if (loader != null) loader.interrupt();
        final int width = getWidth();
        final int height = getHeight();
        // Size and uri are read once here, so a worker keeps the values it started with. Without a
        // size or a uri, no worker starts.
        final Uri uri = videoUri;
        if (uri == null || width <= 0 || height <= 0) return;
        loader = new Thread(new Runnable() {
            @Override
            public void run() {
                final List<Bitmap> loaded = new ArrayList<>();
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    retriever.setDataSource(getContext(), uri);
                    String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    // The metadata gives milliseconds while getFrameAtTime takes microseconds,
                    // hence the factor 1000. A missing duration makes every frame come from time
                    // 0.
                    long durationUs = duration == null ? 0 : Long.parseLong(duration) * 1000;
                    // A rounded-up count of square frames: width 1000 and height 120 give 9, and
                    // the last one reaches past the right edge.
                    int count = (width + height - 1) / height;
                    for (int i = 0; i < count && !Thread.currentThread().isInterrupted(); i++) {
                        // Frame i is taken at i/count of the duration: i = 1 of 9 in a 60 s video
                        // gives 6,666,666 us.
                        Bitmap frame = retriever.getFrameAtTime(durationUs * i / count,
                                MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                        if (frame != null)
                            loaded.add(Bitmap.createScaledBitmap(frame, height, height, false));
                    }
                } catch (RuntimeException e) {
                    // An unreadable video leaves the strip empty.
                } finally {
                    try {
                        retriever.release();
                    } catch (Exception ignored) {
                    }
                }
                if (Thread.currentThread().isInterrupted()) return;
                post(new Runnable() {
                    @Override
                    public void run() {
                        // frames is reassigned only here, on the UI thread, so onDraw never sees a
                        // list that is still being filled.
                        frames = loaded;
                        invalidate();
                    }
                });
            }
        });
        loader.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int x = 0;
        for (Bitmap frame : frames) {
            canvas.drawBitmap(frame, x, 0, null);
            x += frame.getWidth();
        }
    }
}
