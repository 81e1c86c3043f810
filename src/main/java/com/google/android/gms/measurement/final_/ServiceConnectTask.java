package com.google.android.gms.measurement.final_;

final class ServiceConnectTask implements Runnable {
    private final MeasurementHost host;
    private final ConditionalUserPropertyParcel listener;

    ServiceConnectTask(MeasurementHost hexattr, ConditionalUserPropertyParcel listener) {
        this.host = hexattr;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // The client is prepared first, then handles the property.
        this.host.client.prepare();
        this.host.client.handle(this.listener);
    }
}
