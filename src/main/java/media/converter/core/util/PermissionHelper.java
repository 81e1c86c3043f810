package media.converter.core.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.galvolix.mediapicker.view.activity.PermissionsRequestActivity;

/**
 * Runtime permission checks shared by the batch service and the music player dialog.
 */
public final class PermissionHelper {

    private PermissionHelper() {
    }

    /** Whether the media files can be read (the picker's storage permissions). */
    public static boolean hasStoragePermission(Context context) {
        return hasPermissions(context, PermissionsRequestActivity.REQUIRED_PERMISSIONS);
    }

    public static boolean hasPermissions(Context context, String[] permissions) {
        // An empty permission array counts as granted.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        // The outcome arrives in the activity's onRequestPermissionsResult with the same
        // requestCode.
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    /** Whether every result of a permission request is a grant (an empty result is not). */
    public static boolean verifyPermissions(int[] grantResults) {
        // The platform hands back empty results when the request is interrupted, so that counts as
        // a refusal.
        if (grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
