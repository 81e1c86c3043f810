// Stand-in for the Google Mobile Ads SDK's internal class com.google.android.gms.internal.ads.x60, which this build cannot get; only the members the code calls.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class x60 {
    public static u60 throw__2(String sdkVersion, Context context, boolean flag) {
        return null;
    }
}
