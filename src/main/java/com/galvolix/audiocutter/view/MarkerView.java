package com.galvolix.audiocutter.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

public class MarkerView extends AppCompatImageView {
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
        setFocusable(true);
        this.keyRepeatCount = 0;
        this.listener = null;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.listener != null) {
            this.listener.onMarkerDraw();
        }
    }


    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        if (gainFocus && this.listener != null) {
            this.listener.onMarkerFocused(this);
        }
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent msg) {
        // Keeps counting while a key repeats and resets on any key-up.
        this.keyRepeatCount++;
        // Step size grows with how long the key is held down.
        int acceleration = (int) Math.sqrt((double) ((this.keyRepeatCount / 2) + 1));
        if (this.listener != null) {
            // 21 is DPAD_LEFT, 22 is DPAD_RIGHT and 23 is DPAD_CENTER. These are consumed only
            // when a listener is set.
            if (keyCode == 21) {
                this.listener.onMarkerMovedLeft(this, acceleration);
                return true;
            }
            if (keyCode == 22) {
                this.listener.onMarkerMovedRight(this, acceleration);
                return true;
            }
            if (keyCode == 23) {
                this.listener.onMarkerSelected(this);
                return true;
            }
        }
        return super.onKeyDown(keyCode, msg);
    }


    @Override
    public boolean onKeyUp(int keyCode, KeyEvent msg) {
        this.keyRepeatCount = 0;
        if (this.listener != null) {
            this.listener.onMarkerKeyUp();
        }
        return super.onKeyUp(keyCode, msg);
    }


    /**
     * The listener must be set before any touch arrives, because it is not null-checked here.
     * Action codes are 0 DOWN, 1 UP and 2 MOVE. Positions are raw screen X values. All touches are
     * consumed.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case 0:
                // Takes focus on press, so onFocusChanged reports onMarkerFocused before the press
                // callback.
                requestFocus();
                this.listener.onMarkerPressed(this, event.getRawX());
                break;
            case 1:
                this.listener.onMarkerReleased(this);
                break;
            case 2:
                this.listener.onMarkerDragged(this, event.getRawX());
                break;
        }
        return true;
    }


    public void setListener(MarkerListener listener) {
        this.listener = listener;
    }
}
