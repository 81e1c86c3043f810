// Stand-in for Play services' ObjectWrapper.wrap.
package app.util.wrapper;

import android.os.Binder;
import android.os.IBinder;

import app.util.dynamic.WrappedObject;

public final class Wrapper extends Binder implements WrappedObject {
    private final Object wrapped;

    private Wrapper(Object wrapped) {
        this.wrapped = wrapped;
    }

    public static WrappedObject wrap(Object object) {
        return new Wrapper(object);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
