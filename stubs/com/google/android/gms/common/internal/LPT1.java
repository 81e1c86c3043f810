// Stand-in for Play services' Preconditions under its obfuscated name common.internal.LPT1, as
// called by common/util/thread and the measurement code; it forwards to Preconditions.
package com.google.android.gms.common.internal;

public final class LPT1 {
    private LPT1() {}

    public static <T> T throw__3(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static <T> T throw__4(T reference, Object errorMessage) {
        return Preconditions.checkNotNull(reference, errorMessage);
    }

    public static String final__2(String string) {
        return Preconditions.checkNotEmpty(string);
    }

    public static void throw__9(boolean expression) {
        if (!expression) throw new IllegalArgumentException();
    }
}
