// Stand-in for Play services' direct-boot helper; it forwards to this package's DirectBootUtils.
package app.util.arrays;

import android.content.Context;
import android.os.Build;

final class DirectBootCompat {
    static boolean isDirectBootSupported() {
        return Build.VERSION.SDK_INT >= 24;
    }

    static boolean isUserUnlocked(Context context) {
        return DirectBootUtils.isDirectBootSafe(context);
    }
}
