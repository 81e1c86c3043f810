// Stand-in for Play services' measurement service implementation: holds the service-side host.
package com.google.android.gms.measurement.final_;

abstract class MeasurementServiceImpl implements IMeasurementService {
    MeasurementServiceHost host;
}
