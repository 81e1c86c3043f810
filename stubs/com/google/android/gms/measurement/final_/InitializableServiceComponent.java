// Stand-in for Play services' service-side component base: the abstract init hook and the guard its
// subclasses call. The service-side host that would initialize them is not rebuilt, so the guard
// passes.
package com.google.android.gms.measurement.final_;

abstract class InitializableServiceComponent extends ServiceHostComponent {
    InitializableServiceComponent(MeasurementServiceHost host) {
        super(host);
    }

    protected abstract boolean throws_();

    protected final void catch_() {
    }
}
