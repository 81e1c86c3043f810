/*
 * Package-private interface with two methods: one takes a DataRecord, the other takes a long and
 * an AddressRecord and returns a boolean.
 */
package com.google.android.gms.measurement.final_;

import app.util.arrays.AddressRecord;
import app.lib.common.internal.util.arrays.DataRecord;

interface CoM7 {
    void throw__2(DataRecord record);

    boolean throw__3(long value, AddressRecord addressRecord);
}
