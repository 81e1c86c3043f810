// Stand-in for the Google Mobile Ads SDK's internal class com.google.android.gms.internal.ads.qk, which this build cannot get; only the members the code calls.
package com.google.android.gms.internal.ads;

import org.json.JSONException;

public interface qk {
    hl throw__2(Object input) throws JSONException;
}
