/*
 * Wraps a Context's PackageManager, AppOpsManager and permission checks, so callers can query
 * package data, labels, permissions and uid-to-package mappings through one object. Most methods
 * pass straight through and let NameNotFoundException reach the caller. isCallerInstantApp and
 * isPackageOfUid choose between newer and older platform APIs using PlatformVersion.
 * PackageInfoHolder builds one shared instance from an application context.
 */
package app.packageinfo;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Process;

import com.google.android.gms.common.util.PlatformVersion;

public class PackageInfoHelper {
    private final Context context;

    public PackageInfoHelper(Context context) {
        this.context = context;
    }

    public PackageInfo getPackageInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, flags);
    }

    public CharSequence getAppLabel(String packageName) throws PackageManager.NameNotFoundException {
        // Fetches the ApplicationInfo with flags 0 and then resolves its label, so an unknown
        // package throws before any label lookup.
        return context.getPackageManager().getApplicationLabel(this.context.getPackageManager().getApplicationInfo(packageName, 0));
    }

    public int checkCallingPermission(String permission) {
        return context.checkCallingOrSelfPermission(permission);
    }

    public int checkPackagePermission(String permission, String packageName) {
        return context.getPackageManager().checkPermission(permission, packageName);
    }

    public ApplicationInfo getApplicationInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    // Always asks for signatures; the flag arguments are not used.
    public final PackageInfo getPackageInfoWithSignatures(String packageName, int paramInt1, int paramInt2) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
    }

    public boolean isCallerInstantApp() {
        // A caller with the same uid as this process, which also covers calls made outside any
        // binder transaction, is answered by InstantAppDetector's cached self check.
        if (Binder.getCallingUid() == Process.myUid()) return InstantAppDetector.isInstantApp(context);
        // Before O there is no per-package isInstantApp, so a caller from another uid is reported
        // as not instant.
        if (!PlatformVersion.isAtLeastO()) return false;
        Context context = this.context;
        String str = context.getPackageManager().getNameForUid(Binder.getCallingUid());
        // getNameForUid gives null for an unknown uid, and that case is reported as false.
        return (str != null) ? context.getPackageManager().isInstantApp(str) : false;
    }

    @TargetApi(19)
    public final boolean isPackageOfUid(int paramInt, String paramString) {
        // On KitKat and later, AppOpsManager.checkPackage throws SecurityException when the
        // package does not belong to the uid, so the answer is whether it throws.
        if (PlatformVersion.isAtLeastKitKat()) {
            try {
                ((AppOpsManager)this.context.getSystemService("appops")).checkPackage(paramInt, paramString);
                return true;
            } catch (SecurityException securityException) {
                return false;
            }
        }
        // Fallback is a linear scan of the packages that share the uid; for example, uid packages
        // [a, b] with name b match on the second entry. The uid parameter is reused as the loop
        // index after this point.
        String[] arrayOfString = context.getPackageManager().getPackagesForUid(paramInt);
        if (paramString == null || arrayOfString == null) return false;
        for (paramInt = 0; paramInt < arrayOfString.length; paramInt++) if (paramString.equals(arrayOfString[paramInt])) return true;
        return false;
    }
    public final String[] getPackagesForUid(int uid) { return this.context.getPackageManager().getPackagesForUid(uid); }
}
