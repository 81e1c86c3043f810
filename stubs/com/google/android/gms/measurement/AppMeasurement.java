// Stand-in for Play services' public AppMeasurement API: only the members the measurement files name.
package com.google.android.gms.measurement;

import com.google.android.gms.measurement.final_.MeasurementCore;

public class AppMeasurement {
    public AppMeasurement(MeasurementCore host) {
    }

    public static class ConditionalUserProperty {
    }
}
