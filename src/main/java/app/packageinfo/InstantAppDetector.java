/*
 * Reports whether the app runs as an instant app and caches one answer keyed on the application
 * context. From O onward it asks the package manager; on older platforms it probes the class
 * loader for the instant apps runtime class. The method is synchronized, so the two static fields
 * are always read and written together.
 */
package app.packageinfo;

import android.content.Context;

import com.google.android.gms.common.util.PlatformVersion;

public class InstantAppDetector {

    private static Boolean cachedInstantApp;
    private static Context cachedContext;

    public static synchronized boolean isInstantApp(Context context) {
        Context appContext = context.getApplicationContext();
        // A cached answer is used only for the same application context instance, compared by
        // identity; any other context recomputes and replaces both fields.
        if (cachedContext != null && cachedInstantApp != null && cachedContext == appContext) return cachedInstantApp.booleanValue();
        cachedInstantApp = null;
        if (PlatformVersion.isAtLeastO()) {
            cachedInstantApp = Boolean.valueOf(appContext.getPackageManager().isInstantApp());
        } else {
            // Older platforms: the instant apps runtime is present only inside an instant app.
            try {
                context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                cachedInstantApp = Boolean.valueOf(true);
            } catch (ClassNotFoundException classNotFoundException) {
                cachedInstantApp = Boolean.valueOf(false);
            }
        }
        cachedContext = appContext;
        return cachedInstantApp;
    }

}
