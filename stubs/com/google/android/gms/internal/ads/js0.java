// Stand-in for the Google Mobile Ads SDK's internal class com.google.android.gms.internal.ads.js0, which this build cannot get; only the members the code calls.
package com.google.android.gms.internal.ads;

public class js0 {
    public static void throw__2() {
    }

    public static js0 new_() {
        return new js0();
    }

    public <T> T throw__2(com9<T> setting) {
        return setting.final__2;
    }
}
