package com.google.android.gms.ads.internal;

import android.view.MotionEvent;
import android.view.View;

/**
 * Forwards every touch to the owner's signals when it is set.
 */
final class TouchForwardingListener implements View.OnTouchListener {
    private final zzbp target;

    TouchForwardingListener(zzbp target) {
        this.target = target;
    }

    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Until signals is set, touches pass through unforwarded. Once it is set, later events are
        // forwarded.
        if (this.target.signals == null) {
            return false;
        }
        this.target.signals.throw__6(motionEvent);
        // Always false, so the touch is never consumed and the view still handles it.
        return false;
    }
}
