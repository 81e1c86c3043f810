// Stand-in for Play services' measurement upload scheduler that DelayedUploadTask runs.
package com.google.android.gms.measurement.final_;

abstract class UploadScheduler extends ServiceHostComponent {
    UploadScheduler(MeasurementServiceHost host) {
        super(host);
    }

    void private_() {
    }
}
