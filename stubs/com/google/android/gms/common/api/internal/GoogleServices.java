// Stand-in for Play services' GoogleServices: is measurement explicitly disabled
// in the app's Google-services config. No such config exists here, so it never is.
package com.google.android.gms.common.api.internal;

public final class GoogleServices {
    public static boolean isMeasurementExplicitlyDisabled() {
        return false;
    }
}
