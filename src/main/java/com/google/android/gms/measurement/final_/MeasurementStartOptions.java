/*
 * Collects measurement startup settings: the constructor stores the application context of the
 * given context and, when initialization params are supplied, copies their fields and reads the
 * data-collection flag from their extras.
 */
package com.google.android.gms.measurement.final_;

import android.content.Context;
import android.os.Bundle;

/**
 * Measurement configuration data class.
 */
public final class MeasurementStartOptions {
    InitializationParams initializationParams;
    Boolean dataCollectionDefaultEnabled;
    String final__2;
    String extends__2;
    String logTag;

    /**
     * Stays true unless settings are given.
     */
    boolean new_ = true;
    // The application context
    final Context context;

    public MeasurementStartOptions(Context context, InitializationParams settings) {
        com.google.android.gms.common.internal.Preconditions.checkNotNull(context);

        Context applicationContext = context.getApplicationContext();
        // Throws if the context has no application context.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(applicationContext);

        this.context = applicationContext;
        if (settings != null) {
            this.initializationParams = settings;
            this.final__2 = settings.case_;
            this.extends__2 = settings.new_;
            this.logTag = settings.logTag;
            this.new_ = settings.extends__2;

            Bundle settingsParams = settings.extras;
            // Without extras the flag stays null; extras lacking the key yield the default true.
            if (settingsParams != null) {
                this.dataCollectionDefaultEnabled = settingsParams.getBoolean("dataCollectionDefaultEnabled", true);
            }
        }
    }
}
