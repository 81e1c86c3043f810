/*
 * Turns touches into positions of two thumbs and draws them over a track. Each thumb's place is a
 * fraction in normalizedMin or normalizedMax. toScreen and toNormalizedX convert between fractions
 * and pixels, and toValue and toNormalized convert to and from the caller's number type.
 * pressedThumb is set on ACTION_DOWN and cleared on release; it routes ACTION_MOVE and picks the
 * pressed drawable.
 */
package com.galvolix.videotrimmer.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.galvolix.videotrimmer.R;

/**
 * A bar with a MIN and a MAX thumb over [absolute min, absolute max] (setRangeValues). Values are
 * kept as fractions 0-1 of that range and given back as T. The setters keep a value inside the
 * range and on its own side of the other thumb, and do not notify. A drag reports onRangeDragged
 * for every step (when notifying while dragging), and on release onRangeChanged and then
 * onRangeReleased.
 */
public class RangeSeekBar<T extends Number> extends View {

    public enum Thumb { MIN, MAX }

    public interface OnRangeSeekBarChangeListener<T extends Number> {
        void onRangeChanged(RangeSeekBar<T> bar, RangeSeekBar.Thumb thumb, T start, T end);

        void onRangeDragged(RangeSeekBar<T> bar, RangeSeekBar.Thumb thumb, T start, T end);

        void onRangeReleased(RangeSeekBar<T> bar, RangeSeekBar.Thumb thumb, T start, T end);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Drawable thumbNormal, thumbPressed, thumbDisabled;
    /**
     * Half the width of the normal thumb drawable. The track is inset by this much at both ends,
     * so a thumb at 0 or 1 still fits inside the view.
     */
    private final int thumbHalfWidth;
    private T absoluteMin, absoluteMax;
    /**
     * Fractions of the absolute range. Every setter and drag keeps normalizedMin <= normalizedMax
     * and both within 0 to 1.
     */
    private double normalizedMin = 0d, normalizedMax = 1d;
    private Thumb pressedThumb;
    private boolean notifyWhileDragging;
    private boolean showLabelsAbove;
    private OnRangeSeekBarChangeListener<T> listener;

    /**
     * Until setRangeValues runs, the range is Integer 0 to 100. toValue picks its type from
     * absoluteMin, so values come back as Integer.
     */
    @SuppressWarnings("unchecked")
    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbNormal = ContextCompat.getDrawable(context, R.drawable.vtrim_seek_thumb_normal_old);
        thumbPressed = ContextCompat.getDrawable(context, R.drawable.vtrim_seek_thumb_pressed_old);
        thumbDisabled = ContextCompat.getDrawable(context, R.drawable.vtrim_seek_thumb_disabled_old);
        thumbHalfWidth = thumbNormal.getIntrinsicWidth() / 2;
        paint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
        absoluteMin = (T) Integer.valueOf(0);
        absoluteMax = (T) Integer.valueOf(100);
    }

    /**
     * The fractions are kept, so the selected values rescale: a min of 25 in 0-100 becomes 50
     * after setRangeValues(0, 200).
     */
    public void setRangeValues(T min, T max) {
        absoluteMin = min;
        absoluteMax = max;
        invalidate();
    }

    public T getSelectedMinValue() {
        return toValue(normalizedMin);
    }

    public T getSelectedMaxValue() {
        return toValue(normalizedMax);
    }

    /**
     * The min is clamped against the current max, so order matters. To move a selection of 10-50
     * to 70-90, set the max first; otherwise the min stops at 50.
     */
    public void setSelectedMinValue(T value) {
        normalizedMin = Math.max(0d, Math.min(normalizedMax, toNormalized(value)));
        invalidate();
    }

    public void setSelectedMaxValue(T value) {
        normalizedMax = Math.min(1d, Math.max(normalizedMin, toNormalized(value)));
        invalidate();
    }

    public void setNotifyWhileDragging(boolean notify) {
        notifyWhileDragging = notify;
    }

    public void setShowLabelsAbove(boolean show) {
        showLabelsAbove = show;
        invalidate();
    }

    public void setOnRangeSeekBarChangeListener(OnRangeSeekBarChangeListener<T> listener) {
        this.listener = listener;
    }

    private double toNormalized(T value) {
        double min = absoluteMin.doubleValue();
        double span = absoluteMax.doubleValue() - min;
        // A zero-width range maps every value to 0 instead of dividing by zero. With a range of
        // 0-100, a value of 25 gives 0.25.
        return span == 0 ? 0d : (value.doubleValue() - min) / span;
    }

    @SuppressWarnings("unchecked")
    private T toValue(double normalized) {
        // The result type follows absoluteMin. Long rounds, while Double and Float keep the
        // fraction. Any other type becomes a rounded Integer: 0.26 of 0-10 gives 2.6, which
        // becomes 3.
        double v = absoluteMin.doubleValue() + normalized * (absoluteMax.doubleValue() - absoluteMin.doubleValue());
        if (absoluteMin instanceof Long) return (T) Long.valueOf(Math.round(v));
        if (absoluteMin instanceof Double) return (T) Double.valueOf(v);
        if (absoluteMin instanceof Float) return (T) Float.valueOf((float) v);
        return (T) Integer.valueOf((int) Math.round(v));
    }

    private float toScreen(double normalized) {
        // With thumbHalfWidth 20 and width 440, a fraction of 0.5 lands at 20 + 0.5 * 400 = 220.
        return (float) (thumbHalfWidth + normalized * (getWidth() - 2 * thumbHalfWidth));
    }

    private double toNormalizedX(float x) {
        int width = getWidth() - 2 * thumbHalfWidth;
        // The inverse of toScreen, clamped to 0-1, so a finger past either end pins the thumb
        // there. A view no wider than one thumb yields 0.
        return width <= 0 ? 0d : Math.max(0d, Math.min(1d, (x - thumbHalfWidth) / width));
    }

    private int labelHeight() {
        return showLabelsAbove ? (int) (paint.getTextSize() * 1.5f) : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height always reserves a label band of 1.5 text heights, whether or not labels are
        // shown; labelHeight is used only when drawing.
        int height = thumbNormal.getIntrinsicHeight() + (int) (paint.getTextSize() * 1.5f);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int top = labelHeight();
        // The track and thumbs are centred in the space below the label band. Labels have their
        // baseline one text size from the top.
        float centerY = top + (getHeight() - top) / 2f;
        paint.setColor(0xFF9E9E9E);
        canvas.drawRect(thumbHalfWidth, centerY - 3, getWidth() - thumbHalfWidth, centerY + 3, paint);
        paint.setColor(0xFFF57C00);
        canvas.drawRect(toScreen(normalizedMin), centerY - 3, toScreen(normalizedMax), centerY + 3, paint);
        drawThumb(canvas, normalizedMin, Thumb.MIN, centerY);
        drawThumb(canvas, normalizedMax, Thumb.MAX, centerY);
        if (showLabelsAbove) {
            paint.setColor(0xFF000000);
            canvas.drawText(String.valueOf(getSelectedMinValue()), toScreen(normalizedMin), paint.getTextSize(), paint);
            canvas.drawText(String.valueOf(getSelectedMaxValue()), toScreen(normalizedMax), paint.getTextSize(), paint);
        }
    }

    private void drawThumb(Canvas canvas, double normalized, Thumb thumb, float centerY) {
        // In a disabled bar both thumbs show the disabled drawable, whatever the pressed state.
        Drawable d = !isEnabled() ? thumbDisabled : thumb == pressedThumb ? thumbPressed : thumbNormal;
        int x = (int) toScreen(normalized);
        int halfHeight = d.getIntrinsicHeight() / 2;
        d.setBounds(x - thumbHalfWidth, (int) centerY - halfHeight, x + thumbHalfWidth, (int) centerY + halfHeight);
        d.draw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float toMin = Math.abs(x - toScreen(normalizedMin));
                float toMax = Math.abs(x - toScreen(normalizedMax));
                // A touch more than one thumb width from both thumb centres returns false. The bar
                // then does not take the gesture and gets no MOVE or UP events from it.
                if (Math.min(toMin, toMax) > thumbHalfWidth * 2) return false;
                // Where the thumbs sit together, a touch left of them takes MIN and one right of them MAX.
                pressedThumb = toMin < toMax || (toMin == toMax && x < toScreen(normalizedMin)) ? Thumb.MIN : Thumb.MAX;
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pressedThumb == null) return false;
                double value = toNormalizedX(x);
                // A moved thumb is capped at the other one, so the thumbs can meet but never
                // cross. With max at 0.4, dragging MIN to 0.7 leaves it at 0.4.
                if (pressedThumb == Thumb.MIN) normalizedMin = Math.min(value, normalizedMax);
                else normalizedMax = Math.max(value, normalizedMin);
                invalidate();
                if (notifyWhileDragging && listener != null)
                    listener.onRangeDragged(this, pressedThumb, getSelectedMinValue(), getSelectedMaxValue());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pressedThumb == null) return false;
                Thumb released = pressedThumb;
                // pressedThumb is cleared before the redraw and the callbacks, so the released
                // thumb draws normally and both callbacks get the same final values.
                pressedThumb = null;
                invalidate();
                if (listener != null) {
                    listener.onRangeChanged(this, released, getSelectedMinValue(), getSelectedMaxValue());
                    listener.onRangeReleased(this, released, getSelectedMinValue(), getSelectedMaxValue());
                }
                return true;
        }
        return false;
    }
}
