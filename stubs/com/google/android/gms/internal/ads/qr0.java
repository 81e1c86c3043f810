// Stand-in for the Google Mobile Ads SDK's internal class com.google.android.gms.internal.ads.qr0, which this build cannot get; only the members the code calls.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public class qr0 {
    public Part static_;
    public Bundle networkExtras;

    public static class Part {
        public String final__2;
    }
}
