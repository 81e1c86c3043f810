// Stand-in for Play services' default clock (common.util.DefaultClock), which this build cannot get; only the members the code calls.
package com.google.android.gms.common.util;

import android.os.SystemClock;

public final class DefaultClock implements Clock {
    /**
     * New clock per call; Play services returns one shared instance.
     */
    public static Clock getInstance() {
        return new DefaultClock();
    }

    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    @Override
    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }
}
