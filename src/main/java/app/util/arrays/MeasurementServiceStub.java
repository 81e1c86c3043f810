/*
 * A binder stub base for the measurement service interface descriptor. asInterface returns null
 * for a null binder. It returns the local object directly when the binder lives in the same
 * process, and otherwise wraps the binder in a proxy.
 */
package app.util.arrays;

import android.os.IBinder;
import android.os.IInterface;

import app.ipc.base.BaseStub;

public abstract class MeasurementServiceStub extends BaseStub implements MeasurementService {
    public static MeasurementService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.measurement.api.internal.IAppMeasurementDynamiteService");
        if (queryLocalInterface instanceof MeasurementService) {
            return (MeasurementService) queryLocalInterface;
        }
        return new MeasurementServiceProxy(binder);
    }

    protected MeasurementServiceStub() {
        // The constructor uses the same descriptor string that asInterface queries.
        super("com.google.android.gms.measurement.api.internal.IAppMeasurementDynamiteService");
    }
}
