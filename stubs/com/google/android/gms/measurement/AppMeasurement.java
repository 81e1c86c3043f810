// Stand-in for Play services' public AppMeasurement API: only the members the measurement files name.
package com.google.android.gms.measurement;

import com.google.android.gms.measurement.final_.CoM3;

public class AppMeasurement {
    public AppMeasurement(CoM3 host) {
    }

    public static class ConditionalUserProperty {
    }
}
