// Stand-in for Play services' IEventHandlerProxy-style callback the dynamite service answers through.
package app.util.arrays;

import android.os.IInterface;

public interface MeasurementCallback extends IInterface {
}
