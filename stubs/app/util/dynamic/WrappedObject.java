// Stand-in for Play services' IObjectWrapper: an object handed over a binder.
package app.util.dynamic;

import android.os.IInterface;

public interface WrappedObject extends IInterface {
}
