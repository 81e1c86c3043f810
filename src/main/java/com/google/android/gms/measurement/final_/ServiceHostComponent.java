package com.google.android.gms.measurement.final_;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Base for components tied to one MeasurementServiceHost; the getters below forward to that host's accessors.
 */
class ServiceHostComponent extends HostedComponent implements ComponentEnvironment {
    protected final MeasurementServiceHost serviceHost;

    ServiceHostComponent(MeasurementServiceHost serviceHost) {
        // getCore() is called on serviceHost before the null check below, so a null host throws
        // NullPointerException here.
        super(serviceHost.getCore());
        Preconditions.checkNotNull(serviceHost);
        this.serviceHost = serviceHost;
    }

    public coM3 continue_() {
        return this.serviceHost.float_();
    }

    public nul default_() {
        return this.serviceHost.volatile_();
    }

    public ServiceDatabase getDatabase() {
        return this.serviceHost.getDatabase();
    }
}
