/*
 * Keeps a reference to whichever thumb drawable was last given to the seek bar so getThumb can
 * return it, and lets setEnabled switch touch input off: while disabled, touch events are refused
 * before the base class can move the progress.
 */
package com.galvolix.envideoview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

public class SaveThumbSeekBar extends AppCompatSeekBar {

    /**
     * Has no initializer, so a value stored by setThumb while the superclass constructor runs is
     * kept; a field initializer would run afterwards and reset it.
     */
    private Drawable  thumb;

    private boolean touchEnabled = true;

    public SaveThumbSeekBar(Context context) {
        super(context);
    }

    public SaveThumbSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SaveThumbSeekBar(Context context, AttributeSet attrs,
                               int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public Drawable getThumb() {
        return this.thumb;
    }

    /**
     * When touch is disabled the && short-circuits: it returns false and super never sees the
     * event, so dragging cannot change progress.
     */
    @Override public boolean onTouchEvent(MotionEvent event) {
        return touchEnabled && super.onTouchEvent(event);
    }

    /** Toggles touch handling and the view's enabled state, which callers read back */
    @Override public void setEnabled(boolean enabled) {
        this.touchEnabled = enabled;
        super.setEnabled(enabled);
    }

    @Override
    public void setThumb(Drawable thumb) {
        this.thumb = thumb;
        super.setThumb(thumb);
    }
}
