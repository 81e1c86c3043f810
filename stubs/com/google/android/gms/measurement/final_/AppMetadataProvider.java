// Stand-in for Play services' measurement app-metadata component: only the members the measurement files call.
package com.google.android.gms.measurement.final_;

final class AppMetadataProvider extends cOM3 {
    AppMetadataProvider(MeasurementCore host) {
        super(host);
    }

    @Override
    protected boolean onInitialize() {
        return false;
    }

    String getAppId() {
        return getContext().getPackageName();
    }

    String getGmpAppId() {
        return null;
    }

    String getAdmobAppId() {
        return null;
    }
}
