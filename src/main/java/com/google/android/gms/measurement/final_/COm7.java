package com.google.android.gms.measurement.final_;

/**
 * Set User Property Task
 */
final class COm7 implements Runnable {
    // If true, the attribute is passed on as null
    private final boolean final__2;
    private final com1 new_;
    private final UserAttributeParcel extends__2;
    private final AppMetadata short_;

    COm7(com1 target, boolean clearValue, UserAttributeParcel value, AppMetadata origin) {
        this.new_ = target;
        this.final__2 = clearValue;
        this.extends__2 = value;
        this.short_ = origin;
    }

    @Override
    public final void run() {
        IMeasurementService service = this.new_.short_;
        if (service == null) {
            this.new_.getLogger().error().log("Discarding data. Failed to set user attribute");
            return;
        }

        UserAttributeParcel clearVal = this.final__2 ? null : this.extends__2;
        this.new_.throw__7(service, clearVal, this.short_);
        this.new_.boolean_();
    }
}
