package com.google.android.gms.measurement.final_;

/**
 * Subclass of InitializableServiceComponent built on a MeasurementServiceHost; its throws_()
 * override returns false, and throw__3 runs checkOnWorkerThread before calling core.else_().
 */
final class COM6 extends InitializableServiceComponent {

    public COM6(MeasurementServiceHost appMeasurementHost) {
        super(appMeasurementHost);
    }

    public final byte[] throw__3(EventParcel eventInfo, String str) {
        checkOnWorkerThread();
        this.core.else_();
        throw null;
    }

    @Override
    protected final boolean throws_() {
        return false;
    }
}
