// Stand-in for Play services' GoogleServices (common.api.internal): is measurement explicitly disabled
// in the app's Google-services config. No such config exists here, so it never is.
package com.google.android.gms.common.api.internal;

public final class COM2 {
    public static boolean final__2() {
        return false;
    }
}
