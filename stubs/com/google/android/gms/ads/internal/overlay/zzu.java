// Stand-in for the Google Mobile Ads SDK's internal class com.google.android.gms.ads.internal.overlay.zzu, which this build cannot get; only the members the code calls.
package com.google.android.gms.ads.internal.overlay;

public class zzu {
}
