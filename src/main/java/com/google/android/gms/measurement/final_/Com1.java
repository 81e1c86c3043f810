package com.google.android.gms.measurement.final_;

import android.os.RemoteException;
import android.text.TextUtils;

final class Com1 implements Runnable {
    private final com1 else_;
    private final boolean final__2;
    private final boolean extends__2;
    private final ConditionalUserPropertyParcel short_;
    private final AppMetadata new_;
    private final ConditionalUserPropertyParcel case_;

    Com1(com1 client, boolean viaClient, boolean skipProperty, ConditionalUserPropertyParcel property, AppMetadata parcel, ConditionalUserPropertyParcel previous) {
        else_ = client;
        final__2 = viaClient;
        extends__2 = skipProperty;
        short_ = property;
        new_ = parcel;
        case_ = previous;
    }

    @Override
    public final void run() {
        IMeasurementService service = else_.short_;
        // Without a connected service, the data is dropped with an error log. boolean_() is then
        // skipped too.
        if (service == null) {
            else_.getLogger().error().log("Discarding data. Failed to send conditional user property to service");
            return;
        }
        if (final__2) {
            // With skipProperty set, null is passed instead of the property.
            else_.throw__7(service, extends__2 ? null : short_, new_);
        } else {
            try {
                // An empty previous name sends the property together with the parcel. Otherwise
                // only the property is sent.
                if (TextUtils.isEmpty(case_.final__2)) {
                    service.throw__11(short_, new_);
                } else {
                    service.throw__10(short_);
                }
            } catch (RemoteException e) {
                // A RemoteException is only logged, and boolean_() still runs afterwards.
                else_.getLogger().error().log("Failed to send conditional user property to the service", e);
            }
        }
        else_.boolean_();
    }
}
