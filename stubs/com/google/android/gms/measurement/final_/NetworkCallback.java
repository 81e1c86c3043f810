// Stand-in for Play services' measurement network callback.
package com.google.android.gms.measurement.final_;

import java.util.List;
import java.util.Map;

interface NetworkCallback {
    void onResponse(String appId, int status, Throwable error, byte[] body, Map<String, List<String>> headers);
}
