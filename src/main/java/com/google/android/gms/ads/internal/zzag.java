/*
 * Fronts a u60 helper that is built once from the constructor's context and nk params, and
 * forwards calls to it. Until the helper exists, MotionEvents and three-int events are queued and
 * later replayed in arrival order before the next forwarded event or string request, while the two
 * string-returning calls block on a latch that run() releases. Construction either hands the
 * object to hh.throw__2 or calls run() on the spot, depending on xj.final__5().
 */
package com.google.android.gms.ads.internal;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.internal.ads.LPT1;
import com.google.android.gms.internal.ads.fa;
import com.google.android.gms.internal.ads.hh;
import com.google.android.gms.internal.ads.ik;
import com.google.android.gms.internal.ads.js0;
import com.google.android.gms.internal.ads.nk;
import com.google.android.gms.internal.ads.u60;
import com.google.android.gms.internal.ads.x60;
import com.google.android.gms.internal.ads.xj;

import java.util.List;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

@fa
public final class zzag implements u60, Runnable {

    /**
     * Holds queued events as arrays: one element for a MotionEvent, three Integers for the int
     * event; a Vector synchronizes additions from several threads.
     */
    private final List<Object[]> pendingEvents;
    /**
     * Stays empty until run() sets it; a null value means the helper is not built yet or its
     * creation failed.
     */
    private final AtomicReference<u60> delegate;
    /**
     * Counted down once, by run(), which releases every caller blocked in awaitInit.
     */
    private CountDownLatch initLatch;
    private Context appContext;
    private nk params;

    private zzag(Context context, nk params) {
        this.pendingEvents = new Vector<>();
        this.delegate = new AtomicReference<>();
        this.initLatch = new CountDownLatch(1);
        this.appContext = context;
        this.params = params;
        js0.throw__2();
        // Create the delegate in the background when possible, otherwise right here
        if (xj.final__5()) {
            hh.throw__2(this);
        } else {
            run();
        }
    }

    public zzag(zzbw params) {
        this(params.zzsp, params.zzbsp);
    }

    // Replays the events that arrived before the delegate was ready
    private final void flushPendingEvents() {
        if (this.pendingEvents.isEmpty()) {
            return;
        }
        for (Object[] event : this.pendingEvents) {
            // Arrays of any other length are skipped, and the list is cleared afterwards so no
            // event is replayed twice.
            if (event.length == 1) {
                this.delegate.get().zza((MotionEvent) event[0]);
            } else if (event.length == 3) {
                this.delegate.get().zza(
                    ((Integer) event[0]).intValue(),
                    ((Integer) event[1]).intValue(),
                    ((Integer) event[2]).intValue()
                );
            }
        }
        this.pendingEvents.clear();
    }

    private static Context unwrapApplicationContext(Context context) {
        Context appContext = context.getApplicationContext();
        // Falls back to the given context when getApplicationContext returns null.
        return appContext != null ? appContext : context;
    }

    /**
     * Returns false only if the waiting thread is interrupted, after logging it; callers then
     * return an empty string.
     */
    private final boolean awaitInit() {
        try {
            this.initLatch.await();
            return true;
        } catch (InterruptedException ex) {
            ik.extends__3("Interrupted during GADSignals creation.", ex);
            return false;
        }
    }

    @Override
    public final void run() {
        try {
            boolean useJavascript = this.params.new_;
            // JavaScript is enabled only when params.new_ is true and the js0 check for LPT1.A is
            // false; for example, new_ true with the check true gives false.
            boolean enableJavascript = !js0.new_().throw__2(LPT1.A) && useJavascript;
            Context instance = unwrapApplicationContext(this.appContext);
            u60 helper = x60.throw__2(this.params.sdkVersion, instance, enableJavascript);
            this.delegate.set(helper);
        } finally {
            this.initLatch.countDown();
            this.appContext = null;
            this.params = null;
        }
    }

    @Override
    public final String zza(Context context) {
        // Blocks until run() has finished, then flushes the queue so the helper sees earlier
        // events before producing its string.
        if (awaitInit()) {
            u60 helper = this.delegate.get();
            if (helper != null) {
                flushPendingEvents();
                return helper.zza(unwrapApplicationContext(context));
            }
        }
        return "";
    }

    @Override
    public final String zza(Context context, String clickUrl, View view) {
        return zza(context, clickUrl, view, null);
    }

    @Override
    public final String zza(Context context, String clickUrl, View view, Activity activity) {
        if (awaitInit()) {
            u60 helper = this.delegate.get();
            if (helper != null) {
                flushPendingEvents();
                return helper.zza(unwrapApplicationContext(context), clickUrl, view, activity);
            }
        }
        return "";
    }

    @Override
    public final void zza(int x, int yCount, int lastIndex) {
        u60 helper = this.delegate.get();
        if (helper != null) {
            flushPendingEvents();
            helper.zza(x, yCount, lastIndex);
        } else {
            this.pendingEvents.add(new Object[] {
                Integer.valueOf(x),
                Integer.valueOf(yCount),
                Integer.valueOf(lastIndex)
            });
        }
    }

    @Override
    public final void zza(MotionEvent event) {
        u60 helper = this.delegate.get();
        if (helper != null) {
            flushPendingEvents();
            helper.zza(event);
        } else {
            this.pendingEvents.add(new Object[] {event});
        }
    }

    @Override
    public final void zzb(View view) {
        u60 helper = this.delegate.get();
        if (helper != null) {
            helper.zzb(view);
        }
    }
}
