package com.google.android.gms.measurement.final_;

import java.util.List;
import java.util.Map;

/**
 * Holds an upload result until some thread runs it. The body and headers are kept by reference as
 * passed, not copied.
 */
final class UploadResultRunnable implements Runnable {
    private final NetworkCallback callback;
    private final int status;
    private final Throwable error;
    private final byte[] body;
    private final String appId;
    private final Map<String, List<String>> headers;

    UploadResultRunnable(String appId, NetworkCallback callback, int status, Throwable error, byte[] body, Map<String, List<String>> headers) {
        // Checks the callback at construction, so a bad callback fails here on the posting thread,
        // not later inside run().
        com.google.android.gms.common.internal.Preconditions.checkNotNull(callback);
        this.callback = callback;
        this.status = status;
        this.error = error;
        this.body = body;
        this.appId = appId;
        this.headers = headers;
    }

    /**
     * Hands the captured appId, status, error, body and headers to the handler unchanged; any of
     * them but the handler may be null.
     */
    @Override
    public final void run() {
        this.callback.onResponse(this.appId, this.status, this.error, this.body, this.headers);
    }
}
