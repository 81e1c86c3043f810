// Stand-in for Play services' user attribute parcel: its fields, written in
// the order its creator UserAttributeParcelCreator reads them.
package com.google.android.gms.measurement.final_;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.const_.COM2;
import com.google.android.gms.common.internal.const_.com5;

public final class UserAttributeParcel extends com5 {
    public static final Parcelable.Creator<UserAttributeParcel> CREATOR = new UserAttributeParcelCreator();
    final int version;
    final String name;
    final long timestamp;
    final Long longValue;
    final Float floatValue;
    final String stringValue;
    final String origin;
    final Double doubleValue;

    UserAttributeParcel(int version, String name, long timestamp, Long longValue, Float floatValue, String stringValue, String origin, Double doubleValue) {
        this.version = version;
        this.name = name;
        this.timestamp = timestamp;
        this.longValue = longValue;
        this.floatValue = floatValue;
        this.stringValue = stringValue;
        this.origin = origin;
        this.doubleValue = doubleValue;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = COM2.throw__2(parcel);
        COM2.throw__5(parcel, 1, version);
        COM2.throw__13(parcel, 2, name, false);
        COM2.throw__6(parcel, 3, timestamp);
        COM2.throw__12(parcel, 4, longValue, false);
        COM2.throw__11(parcel, 5, floatValue, false);
        COM2.throw__13(parcel, 6, stringValue, false);
        COM2.throw__13(parcel, 7, origin, false);
        COM2.throw__10(parcel, 8, doubleValue, false);
        COM2.throw__3(parcel, start);
    }
}
