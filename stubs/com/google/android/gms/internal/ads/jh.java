// Stand-in for the Google Mobile Ads SDK's internal class com.google.android.gms.internal.ads.jh, which this build cannot get; only the members the code calls.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class jh {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void throw__18(Runnable runnable) {
        mainHandler.post(runnable);
    }

    public static boolean throws_(Context context) {
        return false;
    }
}
