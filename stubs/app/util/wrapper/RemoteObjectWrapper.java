// Stand-in for Play services' ObjectWrapper under its second name; it forwards to Wrapper.
package app.util.wrapper;

import app.util.dynamic.WrappedObject;

public final class RemoteObjectWrapper {
    public static WrappedObject wrap(Object object) {
        return Wrapper.wrap(object);
    }
}
