// Stand-in for Play services' measurement string-lookup interface.
package com.google.android.gms.measurement.final_;

interface StringLookup {
    String lookup(String key, String defaultValue);
}
