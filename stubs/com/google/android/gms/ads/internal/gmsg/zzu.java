// Stand-in for the Google Mobile Ads SDK's internal class com.google.android.gms.ads.internal.gmsg.zzu, which this build cannot get; only the members the code calls.
package com.google.android.gms.ads.internal.gmsg;

import java.util.Map;

public interface zzu {
    void zza(Object obj, Map map);
}
