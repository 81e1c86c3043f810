/*
 * Marks the app's own package as an instant app through Robolectric's package manager and checks
 * that the helper from PackageInfoHolder reports it.
 */
package app.packageinfo;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GmsMeasurementEligibilityTest {

    // CoM3 skips the receiver/service registration checks for an instant app (its isCallerInstantApp call).
    @Test
    public void instantAppIsEligibleForMeasurement() {
        Context context = RuntimeEnvironment.getApplication();
        PackageInfo info = shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName());
        // The flag goes on the shadow's stored ApplicationInfo, so later package lookups see it
        // without reinstalling.
        info.applicationInfo.privateFlags |= ApplicationInfo.PRIVATE_FLAG_INSTANT;

        assertTrue(PackageInfoHolder.getHelper(context).isCallerInstantApp());
    }
}
