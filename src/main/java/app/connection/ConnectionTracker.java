/*
 * Binds to services through one shared tracker that first refuses to bind when the target
 * component's package is stopped. bind uses the context's class name as the tag and calls
 * bindWithStoppedCheck, which either logs a warning and returns false or returns the result of
 * Context.bindService. unbind goes straight to Context.unbindService.
 */
package app.connection;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.util.Log;

import com.google.android.gms.common.util.ClientLibraryUtils;

public class ConnectionTracker {
    private static final Object lock = new Object();
    private static volatile ConnectionTracker instance;

    private ConnectionTracker() {
    }

    public static ConnectionTracker getInstance() {
        // Double-checked locking: the first null test skips the lock once the instance exists, and
        // volatile makes other threads see a fully built object.
        if (instance == null) synchronized (lock) {
            if (instance == null) instance = new ConnectionTracker();
        }
        return instance;
    }

    @SuppressLint({"UntrackedBindService"})
    public void unbind(Context context, ServiceConnection connection) { context.unbindService(connection); }

    public boolean bind(Context context, Intent intent, ServiceConnection connection, int flags) { return bindWithStoppedCheck(context, context.getClass().getName(), intent, connection, flags); }

    public final boolean bindWithStoppedCheck(Context context, String tag, Intent intent, ServiceConnection connection, int flags) {
        ComponentName componentName = intent.getComponent();
        // An intent with no explicit component skips the stopped check and goes straight to
        // bindService; only an explicit component's package is checked.
        if ((componentName == null) ? false : ClientLibraryUtils.isPackageStopped(context, componentName.getPackageName())) {
            Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
            return false;
        }
        return context.bindService(intent, connection, flags);
    }
}
