package com.google.android.gms.ads.internal;

import android.view.MotionEvent;
import android.view.View;

/**
 * Forwards every touch to volatile_ when it is set.
 */
final class Lpt4 implements View.OnTouchListener {
    private final zzbp final__2;

    Lpt4(zzbp target) {
        this.final__2 = target;
    }

    public final boolean onTouch(View view, MotionEvent motionEvent) {
        zzbp target = this.final__2;
        if (target.volatile_ == null) {
            return false;
        }
        target.volatile_.throw__6(motionEvent);
        // Always false, so the touch is never consumed and the view still handles it.
        return false;
    }
}
