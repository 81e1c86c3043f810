/*
 * Image view used as a draggable marker that keeps no position of its own and forwards touches,
 * d-pad keys, focus gains and redraws to one MarkerListener, which decides how to move it. Touches
 * report raw screen X, and d-pad left and right report a step that grows while the key is held.
 * keyRepeatCount builds up over repeated key-downs and is reset by any key-up.
 */
package com.galvolix.audiocutter.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

public class MarkerView extends AppCompatImageView {
    /**
     * Counts key-downs since the last key-up and sets the d-pad step size.
     */
    private int keyRepeatCount;
    private MarkerListener listener;


    public interface MarkerListener {
        void onMarkerDraw();

        void onMarkerDragged(MarkerView markerView, float pos);

        void onMarkerFocused(MarkerView markerView);

        void onMarkerKeyUp();

        void onMarkerMovedLeft(MarkerView markerView, int dist);

        void onMarkerMovedRight(MarkerView markerView, int dist);

        void onMarkerPressed(MarkerView markerView, float pos);

        void onMarkerReleased(MarkerView markerView);

        void onMarkerSelected(MarkerView markerView);
    }


    public MarkerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Focusable so d-pad key events are delivered to this view.
        setFocusable(true);
        this.keyRepeatCount = 0;
        this.listener = null;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.listener != null) {
            // The listener is called on every redraw of the marker.
            this.listener.onMarkerDraw();
        }
    }


    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        // Only focus gains are reported; losing focus calls nothing.
        if (gainFocus && this.listener != null) {
            this.listener.onMarkerFocused(this);
        }
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Example: counts 1 to 5 give step 1 (5/2 + 1 = 3, sqrt 1.73 truncated); 6 gives sqrt(4) =
        // 2; 16 gives sqrt(9) = 3.
        this.keyRepeatCount++;
        // Step size grows with how long the key is held down.
        int acceleration = (int) Math.sqrt((this.keyRepeatCount / 2) + 1);
        if (this.listener != null) {
            // The d-pad keys are consumed only when a listener is set.
            if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                this.listener.onMarkerMovedLeft(this, acceleration);
                return true;
            }
            if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                this.listener.onMarkerMovedRight(this, acceleration);
                return true;
            }
            if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
                this.listener.onMarkerSelected(this);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Any key-up, d-pad or not, resets the step size and notifies the listener.
        this.keyRepeatCount = 0;
        if (this.listener != null) {
            this.listener.onMarkerKeyUp();
        }
        return super.onKeyUp(keyCode, event);
    }


    /**
     * The listener must be set before any touch arrives, because it is not null-checked here.
     * Positions are raw screen X values. All touches are consumed.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Taking focus fires onMarkerFocused through onFocusChanged when focus is gained,
                // before onMarkerPressed is called.
                requestFocus();
                this.listener.onMarkerPressed(this, event.getRawX());
                break;
            case MotionEvent.ACTION_UP:
                this.listener.onMarkerReleased(this);
                break;
            case MotionEvent.ACTION_MOVE:
                this.listener.onMarkerDragged(this, event.getRawX());
                break;
        }
        return true;
    }


    /**
     * A single listener replaces any earlier one; with null set, draw, focus and key events reach
     * no listener.
     */
    public void setListener(MarkerListener listener) {
        this.listener = listener;
    }
}
