package com.google.android.gms.measurement.final_;

import java.util.List;
import java.util.Map;

/**
 * Adapter that forwards every NetworkCallback callback unchanged to MeasurementServiceHost.throw__24.
 */
final class ForwardingNetworkCallback implements NetworkCallback {
    /**
     * Lets a MeasurementServiceHost be passed where a NetworkCallback is expected; the host is
     * fixed at construction, and null arguments reach throw__24 as given.
     */
    private final MeasurementServiceHost serviceHost;

    ForwardingNetworkCallback(MeasurementServiceHost serviceHost) {
        this.serviceHost = serviceHost;
    }

    @Override
    public final void onResponse(String appId, int status, Throwable error, byte[] body, Map<String, List<String>> headers) {
        serviceHost.throw__24(appId, status, error, body, headers);
    }
}
