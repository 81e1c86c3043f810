/*
 * Holds one lazily built PackageInfoHelper for the process. It is created from the first caller's
 * application context, or from the context itself when that is null, and later calls get the same
 * helper whatever context they pass. Synchronization stops concurrent first calls from building
 * two helpers.
 */
package app.packageinfo;

import android.content.Context;

public class PackageInfoHolder {
    private static PackageInfoHolder instance = new PackageInfoHolder();
    private PackageInfoHelper helper = null;

    private final synchronized PackageInfoHelper getOrCreateHelper(Context context) {
        if (this.helper == null) {
            Context appContext = context;
            if (context.getApplicationContext() != null) appContext = context.getApplicationContext();
            this.helper = new PackageInfoHelper(appContext);
        }
        return this.helper;
    }

    public static PackageInfoHelper getHelper(Context context) {
        return instance.getOrCreateHelper(context);
    }
}
