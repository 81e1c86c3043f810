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

    SetUserAttributeTask(MeasurementServiceClient target, boolean clearValue, UserAttributeParcel value, AppMetadata origin) {
        this.client = target;
        this.omitAttribute = clearValue;
        this.attribute = value;
        this.appMetadata = origin;
    }

    @Override
    public final void run() {
        IMeasurementService service = this.client.service;
        if (service == null) {
            this.client.getLogger().error().log("Discarding data. Failed to set user attribute");
            return;
        }

        UserAttributeParcel clearVal = this.omitAttribute ? null : this.attribute;
        this.client.sendParcel(service, clearVal, this.appMetadata);
        this.client.boolean_();
    }
}
