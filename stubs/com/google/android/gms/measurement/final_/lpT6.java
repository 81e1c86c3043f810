// Stand-in for Play services' measurement string-lookup interface.
package com.google.android.gms.measurement.final_;

interface lpT6 {
    String throw__3(String key, String defaultValue);
}
