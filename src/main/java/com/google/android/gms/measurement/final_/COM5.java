package com.google.android.gms.measurement.final_;

/**
 * Holds a single string value set at construction.
 */
final class COM5 {
    final String throw__2;

    public COM5(String value) {
        this.throw__2 = value;
    }

}
