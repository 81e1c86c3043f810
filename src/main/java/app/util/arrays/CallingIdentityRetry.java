package app.util.arrays;

import android.os.Binder;

public final class CallingIdentityRetry {
    // on a SecurityException, retries once with the caller's identity cleared
    public static <V> V runWithClearedIdentity(ThrowingCallable<V> r) {
        try {
            return r.run();
        } catch (SecurityException e) {
            long identity = Binder.clearCallingIdentity();
            try {
                return r.run();
            } finally {
                Binder.restoreCallingIdentity(identity);
            }
        }
    }
}
