/*
 * Holds a single string, stored exactly as passed in.
 */
package com.google.android.gms.measurement.final_;

final class VerbatimLogValue {
    final String value;

    public VerbatimLogValue(String value) {
        this.value = value;
    }

}
