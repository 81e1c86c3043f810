// Stand-in for the Gservices content observer that GservicesFlags registers.
package app.util.arrays;

import android.database.ContentObserver;
import android.os.Handler;

final class GservicesObserver extends ContentObserver {
    GservicesObserver(Handler handler) {
        super(handler);
    }
}
