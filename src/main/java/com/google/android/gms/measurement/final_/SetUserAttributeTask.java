/*
 * Sends a user attribute with its AppMetadata to the client's bound service through sendParcel,
 * then calls boolean_(). With no bound service it logs an error and drops the data without calling
 * boolean_().
 */
package com.google.android.gms.measurement.final_;

/**
 * Set User Property Task
 */
final class SetUserAttributeTask implements Runnable {
    // If true, the attribute is passed on as null
    private final boolean omitAttribute;
    private final MeasurementServiceClient client;
    private final UserAttributeParcel attribute;
    private final AppMetadata appMetadata;

    SetUserAttributeTask(MeasurementServiceClient client, boolean omitAttribute, UserAttributeParcel attribute, AppMetadata appMetadata) {
        this.client = client;
        this.omitAttribute = omitAttribute;
        this.attribute = attribute;
        this.appMetadata = appMetadata;
    }

    @Override
    public final void run() {
        IMeasurementService service = this.client.service;
        if (service == null) {
            this.client.getLogger().error().log("Discarding data. Failed to set user attribute");
            return;
        }

        // When omitAttribute is true the service receives null in place of the attribute;
        // appMetadata is passed in every case.
        this.client.sendParcel(service, this.omitAttribute ? null : this.attribute, this.appMetadata);
        this.client.boolean_();
    }
}
