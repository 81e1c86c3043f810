package com.google.android.gms.ads.internal;

import android.os.AsyncTask;

import com.google.android.gms.internal.ads.LPT1;
import com.google.android.gms.internal.ads.ik;
import com.google.android.gms.internal.ads.js0;
import com.google.android.gms.internal.ads.y60;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

final class COm9 extends AsyncTask {
    private final zzbp throw__2;

    COm9(zzbp owner) {
        this.throw__2 = owner;
    }

    /**
     * Waits on the owner's future up to LPT1.U0 milliseconds. On timeout or failure, volatile_
     * keeps its previous value, and h0() is still returned.
     */
    private final String throw__2(Void... params) {
        try {
            zzbp owner = this.throw__2;
            Future future = this.throw__2.short_;
            com.google.android.gms.internal.ads.com9 timeoutSetting = LPT1.U0;
            owner.volatile_ = (y60) future.get(((Long) js0.new_().throw__2(timeoutSetting)).longValue(), TimeUnit.MILLISECONDS);
        } catch (InterruptedException | ExecutionException | TimeoutException e) {
            ik.extends__3("", e);
        }
        return this.throw__2.h0();
    }

    @Override
    protected final Object doInBackground(Object... params) {
        return throw__2((Void[]) params);
    }

    @Override
    protected final void onPostExecute(Object obj) {
        // Runs on the main thread. The URL is loaded only when else_ and the result are both
        // non-null.
        String str = (String) obj;
        if (this.throw__2.else_ != null && str != null) {
            this.throw__2.else_.loadUrl(str);
        }
    }
}
