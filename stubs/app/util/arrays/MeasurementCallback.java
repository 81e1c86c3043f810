// Stand-in for Play services' callback interface that the dynamite measurement service answers through.
package app.util.arrays;

import android.os.IInterface;

public interface MeasurementCallback extends IInterface {
}
