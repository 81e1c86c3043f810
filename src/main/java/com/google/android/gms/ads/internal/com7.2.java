package com.google.android.gms.ads.internal;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.internal.ads.rf;

/**
 * Records a click on every touch, then notifies LPT8's listener if one exists.
 */
final class com7 implements View.OnTouchListener {
    private final LPT8 extends__2;
    private final zzw final__2;

    com7(LPT8 target, zzw recorder) {
        this.extends__2 = target;
        this.final__2 = recorder;
    }

    public final boolean onTouch(View view, MotionEvent motionEvent) {
        rf listener;
        // Recorded before the listener check, so clicks count even with no listener.
        this.final__2.recordClick();
        LPT8 target = this.extends__2;
        if (target.extends__2 == null) {
            listener = null;
        } else {
            listener = target.extends__2;
        }
        if (listener != null) {
            listener.extends__2();
        }
        // Never consumes the touch.
        return false;
    }
}
