// Stand-in for Play services' measurement utilities component: only the members the
// measurement files call.
package com.google.android.gms.measurement.final_;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.text.TextUtils;

final class MeasurementUtils extends InitializableComponent {
    MeasurementUtils(MeasurementCore host) {
        super(host);
    }

    @Override
    protected boolean onInitialize() {
        return false;
    }

    static boolean stringsEqual(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    static boolean isAppMeasurementServiceEnabled(Context context, boolean jobService) {
        try {
            ServiceInfo info = context.getPackageManager().getServiceInfo(
                    new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"), 0);
            return info != null && info.enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    static boolean hasAppIdChanged(String gmpAppId, String storedGmpAppId, String admobAppId, String storedAdmobAppId) {
        // A non-empty gmp id decides alone; otherwise the admob ids are compared null-safely, so
        // null against null counts as unchanged.
        return !TextUtils.isEmpty(gmpAppId) ? !gmpAppId.equals(storedGmpAppId) : !stringsEqual(admobAppId, storedAdmobAppId);
    }

    boolean hasPermission(String permission) {
        return getContext().checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    boolean extends__5(String appId) {
        return false;
    }

    boolean extends__6(String gmpAppId, String admobAppId) {
        return !TextUtils.isEmpty(gmpAppId) || !TextUtils.isEmpty(admobAppId);
    }
}
