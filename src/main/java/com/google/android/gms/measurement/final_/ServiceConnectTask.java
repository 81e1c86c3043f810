/*
 * Runnable that calls prepare and then handle on the host's client, passing it the conditional
 * user property it was given.
 */
package com.google.android.gms.measurement.final_;

final class ServiceConnectTask implements Runnable {
    private final MeasurementHost host;
    private final ConditionalUserPropertyParcel property;

    ServiceConnectTask(MeasurementHost host, ConditionalUserPropertyParcel property) {
        this.host = host;
        this.property = property;
    }

    @Override
    public final void run() {
        this.host.client.prepare();
        this.host.client.handle(this.property);
    }
}
