package app.packageinfo;

import android.content.Context;

/**
 * Process-wide holder that hands out one PackageInfoHelper, built lazily on first request and
 * reused afterwards.
 */
public class PackageInfoHolder {
    private static PackageInfoHolder instance = new PackageInfoHolder();
    private PackageInfoHelper helper = null;

    /**
     * Synchronized so concurrent first calls create only one helper; later Context arguments are
     * ignored.
     */
    private final synchronized PackageInfoHelper getOrCreateHelper(Context paramContext) {
        if (this.helper == null) {
            Context context = paramContext;
            // Prefers the application context so the cached helper does not hold onto an Activity
            // or Service.
            if (paramContext.getApplicationContext() != null) context = paramContext.getApplicationContext();
            this.helper = new PackageInfoHelper(context);
        }
        return this.helper;
    }

    public static PackageInfoHelper getHelper(Context paramContext) {
        return instance.getOrCreateHelper(paramContext);
    }
}
