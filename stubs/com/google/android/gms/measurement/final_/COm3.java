// Stand-in for Play services' AppMeasurementReceiver check: is the receiver declared and enabled.
package com.google.android.gms.measurement.final_;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

final class COm3 {
    static boolean isAppMeasurementReceiverEnabled(Context context) {
        try {
            ActivityInfo info = context.getPackageManager().getReceiverInfo(
                    new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementReceiver"), 0);
            // A receiver that is declared but disabled also gives false.
            return info != null && info.enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
