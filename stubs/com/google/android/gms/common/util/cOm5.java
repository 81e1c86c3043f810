// Stand-in for Play services' default clock (common.util.DefaultClock), which this build cannot get; only the members the code calls.
package com.google.android.gms.common.util;

import android.os.SystemClock;

public final class cOm5 implements com9 {
    public static com9 short_() {
        return new cOm5();
    }

    @Override
    public long throw__2() {
        return System.currentTimeMillis();
    }

    @Override
    public long final__2() {
        return SystemClock.elapsedRealtime();
    }
}
