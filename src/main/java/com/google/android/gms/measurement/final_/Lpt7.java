package com.google.android.gms.measurement.final_;

import java.util.List;
import java.util.Map;

/**
 * Adapts the network callback to auX, dropping the source and headers and passing this tag along.
 */
final class Lpt7
implements pRn {
    private final auX final__2;
    private final String throw__2;

    Lpt7(auX owner, String tag) {
        this.final__2 = owner;
        this.throw__2 = tag;
    }

    @Override
    public final void throw__2(String source, int status, Throwable error, byte[] body, Map<String, List<String>> headers) {
        this.final__2.throw__15(status, error, body, this.throw__2);
    }
}
