/*
 * Touch listener that records a click on the zzw for every touch and notifies the target's click
 * listener when one is set.
 */
package com.google.android.gms.ads.internal;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.internal.ads.rf;

final class RecordClickTouchListener implements View.OnTouchListener {
    private final LPT8 target;
    private final zzw recorder;

    RecordClickTouchListener(LPT8 target, zzw recorder) {
        this.target = target;
        this.recorder = recorder;
    }

    public final boolean onTouch(View view, MotionEvent motionEvent) {
        this.recorder.recordClick();
        rf listener = this.target.clickListener;
        if (listener != null) {
            listener.extends__2();
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
