// Stand-in for protobuf-lite's UnsafeUtil: object fields read and written by offset.
package app.util.arrays;

import java.lang.reflect.Field;

final class UnsafeMemory {
    private static final sun.misc.Unsafe UNSAFE;

    static {
        try {
            Field f = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
            f.setAccessible(true);
            UNSAFE = (sun.misc.Unsafe) f.get(null);
        } catch (ReflectiveOperationException e) {
            // Fails class loading when Unsafe is missing, where UnsafeUtil falls back instead.
            throw new ExceptionInInitializerError(e);
        }
    }

    static Object getObject(Object target, long offset) {
        return UNSAFE.getObject(target, offset);
    }

    static void putObject(Object target, long offset, Object value) {
        UNSAFE.putObject(target, offset, value);
    }
}
