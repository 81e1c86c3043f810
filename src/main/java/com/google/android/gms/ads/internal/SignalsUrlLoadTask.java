package com.google.android.gms.ads.internal;

import android.os.AsyncTask;

import com.google.android.gms.internal.ads.LPT1;
import com.google.android.gms.internal.ads.ik;
import com.google.android.gms.internal.ads.js0;
import com.google.android.gms.internal.ads.y60;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

final class SignalsUrlLoadTask extends AsyncTask {
    private final zzbp owner;

    SignalsUrlLoadTask(zzbp owner) {
        this.owner = owner;
    }

    /**
     * Waits on the owner's future up to LPT1.U0 milliseconds. On timeout or failure, signals
     * keeps its previous value, and h0() is still returned.
     */
    private final String waitForSignals(Void... params) {
        try {
            // The timeout setting is read on every run, so a changed value applies to the next
            // load.
            this.owner.signals = (y60) this.owner.signalsFuture.get(js0.new_().throw__2(LPT1.U0), TimeUnit.MILLISECONDS);
        } catch (InterruptedException | ExecutionException | TimeoutException e) {
            // All three are absorbed, so the task always reaches h0() and onPostExecute.
            ik.extends__3("", e);
        }
        return this.owner.h0();
    }

    @Override
    protected final Object doInBackground(Object... params) {
        // doInBackground runs on a worker thread, so the blocking get does not stall the main
        // thread.
        return waitForSignals((Void[]) params);
    }

    @Override
    protected final void onPostExecute(Object obj) {
        // Runs on the main thread. The URL is loaded only when the web view and the result are both
        // non-null.
        String str = (String) obj;
        if (this.owner.webView != null && str != null) {
            this.owner.webView.loadUrl(str);
        }
    }
}
