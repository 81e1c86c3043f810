package com.google.android.gms.ads.internal;

import android.view.MotionEvent;
import android.view.View;

/**
 * Forwards every touch to volatile_ when it is set.
 */
final class TouchForwardingListener implements View.OnTouchListener {
    private final zzbp target;

    TouchForwardingListener(zzbp target) {
        this.target = target;
    }

    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (this.target.volatile_ == null) {
            return false;
        }
        this.target.volatile_.throw__6(motionEvent);
        // Always false, so the touch is never consumed and the view still handles it.
        return false;
    }
}
