package com.google.android.gms.measurement.final_;

import java.util.List;
import java.util.Map;

/**
 * Adapter that forwards every NetworkCallback callback unchanged to MeasurementServiceHost.throw__24.
 */
final class ForwardingNetworkCallback implements NetworkCallback {
    private final MeasurementServiceHost serviceHost;

    ForwardingNetworkCallback(MeasurementServiceHost serviceHost) {
        this.serviceHost = serviceHost;
    }

    @Override
    public final void onResponse(String s, int i, Throwable throwable, byte[] bs, Map<String, List<String>> map) {
        serviceHost.throw__24(s, i, throwable, bs, map);
    }
}
