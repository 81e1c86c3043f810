// Stand-in for Play services' measurement flag registry: the flags MeasurementCore reads, with their defaults.
package com.google.android.gms.measurement.final_;

final class MeasurementFlags {
    static final Flag<Boolean> r = new Flag<>(Boolean.FALSE);
    static final Flag<Boolean> o = new Flag<>(Boolean.FALSE);

    static void throw__4(cON context) {
    }

    static final class Flag<V> {
        private final V defaultValue;

        Flag(V defaultValue) {
            this.defaultValue = defaultValue;
        }

        V get() {
            return defaultValue;
        }
    }
}
