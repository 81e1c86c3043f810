package com.google.android.gms.measurement.final_;

final class nuL implements lpT6 {
    /**
     * Shared instance; throw__3 ignores both arguments and always returns null.
     */
    static final lpT6 throw__2 = new nuL();

    private nuL() {
    }

    @Override
    public final String throw__3(String str, String str2) {
        return null;
    }
}
