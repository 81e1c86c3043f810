package com.galvolix.videotrimmer.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.galvolix.videotrimmer.float_.RangeSeekBarListener;

import java.util.List;

/**
 * Two handles over the time line. Values are percents (0-100) of the video, kept in each Thumb's
 * offset; the pixel x of a handle's left edge is kept in its scale. A value v sits at
 * thumbWidth + v * (width - 2 * thumbWidth) / 100: the left handle ends there, the right one
 * starts there.
 * <p>
 * A drag on a handle reports onThumbMoved when it starts, onThumbDown with the new value for every
 * step while the handle is held down, and onThumbUp on release. A drag between the handles moves
 * both and reports onRangeSeek for every step and onRangeChanged on release. The distance between
 * the handles never grows past the one they had at the last refresh().
 */
public class RangeSeekBarView extends View {

    private final List<Thumb> thumbs;
    private final int thumbWidth;
    private final int thumbHeight;
    private final Paint shadowPaint = new Paint();
    private final Paint linePaint = new Paint();
    private RangeSeekBarListener listener;
    /**
     * Largest allowed distance in percent; 100 until the first refresh(), which means no limit.
     */
    private float maxGap = 100f;
    /**
     * -1 when no handle is held.
     */
    private int currentThumb = -1;
    private boolean draggingRange;
    private float lastX;

    public RangeSeekBarView(Context context) {
        this(context, null);
    }

    public RangeSeekBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RangeSeekBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        thumbs = Thumb.createHandles(context);
        thumbWidth = Thumb.getFirstWidth(thumbs);
        thumbHeight = Thumb.getFirstHeight(thumbs);
        // The right handle starts at 100, so a new view selects the whole video.
        thumbs.get(1).setOffset(100f);
        shadowPaint.setColor(0xB0000000);
        linePaint.setColor(0xFFFFFFFF);
        linePaint.setStrokeWidth(4f);
    }

    public void setRangeListener(RangeSeekBarListener listener) {
        this.listener = listener;
    }

    public List<Thumb> getThumbs() {
        return thumbs;
    }

    /** Sets a value without telling the listener; refresh() redraws. */
    public void setThumbValue(int index, float value) {
        // Not clamped against 0..100, the other handle or maxGap; refresh() then also takes the
        // new distance as the limit.
        thumbs.get(index).setOffset(value);
        updatePositions();
    }

    /** Redraws, and takes the present distance between the handles as the largest allowed. */
    public void refresh() {
        maxGap = thumbs.get(1).getOffset() - thumbs.get(0).getOffset();
        updatePositions();
        invalidate();
    }

    /** Moves one handle as a drag would (kept in range) and tells the listener. */
    public void setThumbPosition(int index, float value) {
        // Other indexes are ignored.
        if (index != 0 && index != 1) return;
        moveThumb(index, value);
        if (listener != null) {
            listener.onThumbDown(this, index, thumbs.get(index).getOffset());
            listener.onRangeChanged(this, thumbs.get(0).getOffset(), thumbs.get(1).getOffset());
        }
    }

    private void moveThumb(int index, float value) {
        float other = thumbs.get(1 - index).getOffset();
        // With the right handle at 80 and maxGap 30, a left value of 10 becomes 50. With maxGap
        // 100, a left value of -5 becomes 0.
        if (index == 0) value = Math.max(Math.max(value, 0f), other - maxGap);
        else value = Math.min(Math.min(value, 100f), other + maxGap);
        // Applied last, so the handles may meet but never cross, even if maxGap allows it.
        value = index == 0 ? Math.min(value, other) : Math.max(value, other);
        thumbs.get(index).setOffset(value);
        updatePositions();
        invalidate();
    }

    private float pixelRange() {
        // At least 1, so percent and pixel conversions never divide by zero before layout.
        return Math.max(1, getWidth() - 2 * thumbWidth);
    }

    private void updatePositions() {
        float range = pixelRange();
        for (Thumb thumb : thumbs)
            thumb.setScale(thumb.getIndex() * thumbWidth + thumb.getOffset() * range / 100f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(thumbHeight, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updatePositions();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = thumbs.get(0).getScale() + thumbWidth;
        float right = thumbs.get(1).getScale();
        canvas.drawRect(thumbWidth, 0, left, getHeight(), shadowPaint);
        canvas.drawRect(right, 0, getWidth() - thumbWidth, getHeight(), shadowPaint);
        canvas.drawLine(left, 2, right, 2, linePaint);
        canvas.drawLine(left, getHeight() - 2, right, getHeight() - 2, linePaint);
        for (Thumb thumb : thumbs)
            canvas.drawBitmap(thumb.getBitmap(), thumb.getScale(), (getHeight() - thumbHeight) / 2f, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                currentThumb = -1;
                for (Thumb thumb : thumbs) {
                    // Later handles win, so where the two overlap the right handle is taken.
                    if (x >= thumb.getScale() && x <= thumb.getScale() + thumbWidth)
                        currentThumb = thumb.getIndex();
                }
                // A range drag starts only strictly between the handles.
                draggingRange = currentThumb == -1 && x > thumbs.get(0).getScale() + thumbWidth
                        && x < thumbs.get(1).getScale();
                if (currentThumb == -1 && !draggingRange) return false;
                lastX = x;
                if (listener != null && currentThumb != -1)
                    listener.onThumbMoved(this, currentThumb, thumbs.get(currentThumb).getOffset());
                return true;
            case MotionEvent.ACTION_MOVE:
                // Pixels to percent: 26 px over a 260 px range is 10.
                float delta = (x - lastX) * 100f / pixelRange();
                lastX = x;
                if (currentThumb != -1) {
                    moveThumb(currentThumb, thumbs.get(currentThumb).getOffset() + delta);
                    if (listener != null)
                        listener.onThumbDown(this, currentThumb, thumbs.get(currentThumb).getOffset());
                } else if (draggingRange) {
                    float min = thumbs.get(0).getOffset();
                    float max = thumbs.get(1).getOffset();
                    // The shift is clamped so neither end leaves 0..100, which keeps the distance
                    // unchanged.
                    delta = Math.max(-min, Math.min(100f - max, delta));
                    thumbs.get(0).setOffset(min + delta);
                    thumbs.get(1).setOffset(max + delta);
                    updatePositions();
                    invalidate();
                    if (listener != null)
                        listener.onRangeSeek(this, -1, min + delta, max + delta);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null && currentThumb != -1)
                    listener.onThumbUp(this, currentThumb, thumbs.get(currentThumb).getOffset());
                else if (listener != null && draggingRange)
                    listener.onRangeChanged(this, thumbs.get(0).getOffset(), thumbs.get(1).getOffset());
                // Reset on both up and cancel, so moves without a new down change nothing.
                currentThumb = -1;
                draggingRange = false;
                return true;
        }
        return false;
    }
}
