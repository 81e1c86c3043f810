/*
 * Handler bound to the supplied looper, optionally delivering messages to a callback.
 */
package app.ipc.support;

import android.os.Handler;
import android.os.Looper;

public class ReplyHandler extends Handler {

    public ReplyHandler(Looper looper) {
        super(looper);
    }

    public ReplyHandler(Looper looper, Callback callback) {
        super(looper, callback);
    }
}
