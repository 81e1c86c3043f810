// Stand-in for Play services' service-side measurement host: the service side is not rebuilt,
// so it stores and uploads nothing; only the members the measurement files call.
package com.google.android.gms.measurement.final_;

import java.util.List;
import java.util.Map;

class MeasurementServiceHost {
    private final MeasurementCore host;
    private final nul utils = new nul();
    private final ServiceDatabase database = new ServiceDatabase();
    private final coM3 component = new coM3();

    MeasurementServiceHost(MeasurementCore host) {
        this.host = host;
    }

    MeasurementCore getCore() {
        return host;
    }

    coM3 float_() {
        return component;
    }

    nul volatile_() {
        return utils;
    }

    ServiceDatabase getDatabase() {
        return database;
    }

    /**
     * Builds a new COM6 on each call rather than keeping one.
     */
    COM6 default_() {
        return new COM6(this);
    }

    void super_() {
    }

    void synchronized_() {
    }

    void new__2() {
    }

    void throw__7(ApplicationContextHolder context) {
    }

    void final__6(AppMetadata app) {
    }

    void final__8(ConditionalUserPropertyParcel property, AppMetadata app) {
    }

    void final__9(UserAttributeParcel attribute, AppMetadata app) {
    }

    void throw__22(UserAttributeParcel attribute, AppMetadata app) {
    }

    void throw__15(int status, Throwable error, byte[] body, String appId) {
    }

    void throw__24(String url, int status, Throwable error, byte[] body, Map<String, List<String>> headers) {
    }
}
