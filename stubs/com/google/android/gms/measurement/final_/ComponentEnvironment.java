// Stand-in for Play services' measurement component interface: the accessors every component offers.
package com.google.android.gms.measurement.final_;

import android.content.Context;

interface ComponentEnvironment {
    com.google.android.gms.common.util.Clock getClock();

    cON final__2();

    Context getContext();

    MeasurementLogger getLogger();

    TaskScheduler getScheduler();
}
