// Stand-in for the Google Mobile Ads SDK's internal class com.google.android.gms.internal.ads.ml, which this build cannot get; only the members the code calls.
package com.google.android.gms.internal.ads;

import android.os.AsyncTask;
import java.util.concurrent.Executor;

public final class ml {
    public static final Executor throw__2 = AsyncTask.THREAD_POOL_EXECUTOR;
}
