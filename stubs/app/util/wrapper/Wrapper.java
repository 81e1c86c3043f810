// Stand-in for Play services' ObjectWrapper.wrap: hands an object (an activity, a view) across a binder.
package app.util.wrapper;

import android.os.Binder;
import android.os.IBinder;

import app.util.dynamic.WrappedObject;

public final class Wrapper extends Binder implements WrappedObject {
    /**
     * Unlike Play services' ObjectWrapper, the object is dropped, not kept.
     */
    public static WrappedObject wrap(Object object) {
        return new Wrapper();
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
