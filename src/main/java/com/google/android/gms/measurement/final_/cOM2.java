package com.google.android.gms.measurement.final_;

import java.util.List;
import java.util.Map;

final class cOM2 implements Runnable {
    private final pRn final__2;
    private final int extends__2;
    private final Throwable short_;
    private final byte[] new_;
    private final String case_;
    private final Map<String, List<String>> else_;

    cOM2(String url, pRn handler, int statusCode, Throwable error, byte[] body, Map<String, List<String>> headers) {
        // Checks the handler at construction, so a bad handler fails here on the posting thread,
        // not later inside run().
        com.google.android.gms.common.internal.Preconditions.checkNotNull(handler);
        this.final__2 = handler;
        this.extends__2 = statusCode;
        this.short_ = error;
        this.new_ = body;
        this.case_ = url;
        this.else_ = headers;
    }

    /**
     * Hands the captured url, status, error, body and headers to the handler unchanged; any of
     * them but the handler may be null.
     */
    @Override
    public final void run() {
        this.final__2.throw__2(this.case_, this.extends__2, this.short_, this.new_, this.else_);
    }
}
