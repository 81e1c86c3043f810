// Stand-in for Play services' measurement upload scheduler that DelayedUploadTask runs.
package com.google.android.gms.measurement.final_;

abstract class Com7 extends ServiceHostComponent {
    Com7(MeasurementServiceHost host) {
        super(host);
    }

    void private_() {
    }
}
