package com.google.android.gms.measurement.final_;

import java.util.List;
import java.util.Map;

/**
 * Adapts the network callback to MeasurementServiceHost, dropping the app id and headers and passing this tag along.
 */
final class TaggedNetworkCallback
implements NetworkCallback {
    private final MeasurementServiceHost serviceHost;
    private final String tag;

    TaggedNetworkCallback(MeasurementServiceHost serviceHost, String tag) {
        this.serviceHost = serviceHost;
        this.tag = tag;
    }

    @Override
    public final void onResponse(String appId, int status, Throwable error, byte[] body, Map<String, List<String>> headers) {
        // appId and headers are ignored; status, error and body pass through as received, followed
        // by the tag fixed at construction.
        this.serviceHost.throw__15(status, error, body, this.tag);
    }
}
