package com.google.android.gms.measurement.final_;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.const_.AbstractSafeParcelable;
import com.google.android.gms.common.internal.const_.SafeParcelWriter;

/**
 * Immutable event record sent as a safe-parcel: writeToParcel writes name, params, origin and
 * timestamp under ids 2 to 5, and CREATOR holds an EventParcelCreator for reading one back.
 */
public final class EventParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<EventParcel> CREATOR = new EventParcelCreator();
    public final String name;
    public final EventBundle params;
    public final String origin;
    public final long timestamp;

    /**
     * Keeps name, params and origin of the given event but replaces its timestamp; params is the
     * same object reference, not a copy.
     */
    EventParcel(EventParcel eventInfo, long timestamp) {
        com.google.android.gms.common.internal.Preconditions.checkNotNull(eventInfo);
        name = eventInfo.name;
        params = eventInfo.params;
        origin = eventInfo.origin;
        this.timestamp = timestamp;
    }

    public EventParcel(String name, EventBundle params, String origin, long timestamp) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestamp = timestamp;
    }

    @Override
    public final String toString() {
        String origin = this.origin;
        String name = this.name;
        String params = String.valueOf(this.params);
        // The capacity is only a size hint: 21 is the combined length of "origin=", ",name=" and
        // ",params=" (7 + 6 + 8), plus each value's string length, with null counted as "null".
        return new StringBuilder((((String.valueOf(origin).length() + 21) + String.valueOf(name).length()) + params.length())).append("origin=").append(origin).append(",name=").append(name).append(",params=").append(params).toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // beginObjectHeader and finishObjectHeader must bracket every field write, since the
        // finish call fills in the total length from the returned position.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, this.name, false);
        SafeParcelWriter.writeParcelable(parcel, 3, this.params, i, false);
        SafeParcelWriter.writeString(parcel, 4, this.origin, false);
        SafeParcelWriter.writeLong(parcel, 5, this.timestamp);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
