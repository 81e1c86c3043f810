/*
 * Checks for the main thread by comparing the current Looper with the main one; a thread with no
 * Looper gives false.
 */
package com.google.android.gms.measurement.final_;

import android.content.Context;
import android.os.Looper;

public final class cON {
    cON(Context context) {
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
