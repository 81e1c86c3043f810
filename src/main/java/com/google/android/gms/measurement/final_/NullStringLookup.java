package com.google.android.gms.measurement.final_;

final class NullStringLookup implements StringLookup {
    /**
     * Shared instance; lookup ignores both arguments and always returns null.
     */
    static final StringLookup INSTANCE = new NullStringLookup();

    /**
     * The private constructor makes INSTANCE the only object of this class.
     */
    private NullStringLookup() {
    }

    @Override
    public final String lookup(String key, String defaultValue) {
        return null;
    }
}
