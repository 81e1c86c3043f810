package com.google.android.gms.measurement.final_;

import java.util.List;
import java.util.Map;

/**
 * Adapter that forwards every pRn callback unchanged to auX.throw__24.
 */
final class cOm4 implements pRn {
    private final auX throw__2;

    cOm4(auX host) {
        this.throw__2 = host;
    }

    @Override
    public final void throw__2(String s, int i, Throwable throwable, byte[] bs, Map<String, List<String>> map) {
        throw__2.throw__24(s, i, throwable, bs, map);
    }
}
