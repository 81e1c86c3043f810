// Stand-in for Play services' clock interface (common.util.Clock), which this build cannot get; only the members the code calls.
package com.google.android.gms.common.util;

public interface Clock {
    long currentTimeMillis();

    long elapsedRealtime();
}
