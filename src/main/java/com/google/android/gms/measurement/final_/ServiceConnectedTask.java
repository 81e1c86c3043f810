package com.google.android.gms.measurement.final_;

/**
 * Runs the service handoff on whichever thread executes it.
 */
final class ServiceConnectedTask implements Runnable {
    private final MeasurementServiceConnection connection;
    private final IMeasurementService service;

    ServiceConnectedTask(MeasurementServiceConnection connection, IMeasurementService service) {
        this.connection = connection;
        this.service = service;
    }

    @Override
    public final void run() {
        // The flag reset, the isConnected() check and the handoff run as one step for any code locking
        // the same MeasurementServiceConnection.
        synchronized (this.connection) {
            MeasurementServiceConnection.setConnecting(this.connection, false);
            // The flag is reset either way, but a service that arrives while the client already
            // reports connected is dropped without a handoff.
            if (!this.connection.client.isConnected()) {
                this.connection.client.getLogger().verbose().log("Connected to service");
                this.connection.client.onServiceConnected(this.service);
            }
        }
    }
}
