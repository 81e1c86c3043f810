// Stand-in for the Google Mobile Ads SDK's internal class com.google.android.gms.internal.ads.u60, which this build cannot get; only the members the code calls.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public interface u60 {
    String zza(Context context);

    String zza(Context context, String clickUrl, View view);

    String zza(Context context, String clickUrl, View view, Activity activity);

    void zza(int x, int y, int index);

    void zza(MotionEvent event);

    void zzb(View view);
}
