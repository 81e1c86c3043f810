// Stand-in for Play services' measurement component base between HostedComponent and cOM3: it adds the
// accessor of the app-instance-id holder.
package com.google.android.gms.measurement.final_;

abstract class lPT8 extends HostedComponent {
    lPT8(MeasurementCore host) {
        super(host);
    }

    public EventLogger getEventLogger() {
        return core.getEventLogger();
    }
}
