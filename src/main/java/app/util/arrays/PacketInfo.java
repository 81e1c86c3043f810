/*
 * Carries timing, flag, text and Bundle values across process boundaries as a safe parcelable.
 * Every field is final and set once by the constructor. writeToParcel flattens the fields, and
 * CREATOR is what Android uses to rebuild instances.
 */
package app.util.arrays;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.const_.AbstractSafeParcelable;
import com.google.android.gms.common.internal.const_.SafeParcelWriter;

public final class PacketInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PacketInfo> CREATOR = new PacketInfoCreator();
    public final long startTimeMillis;
    public final long endTimeMillis;
    public final boolean isActive;
    public final String title;
    public final String subtitle;
    public final String description;
    public final Bundle extras;

    PacketInfo(long startTimeMillis, long endTimeMillis, boolean isActive, String title, String subtitle, String description, Bundle extras) {
        this.startTimeMillis = startTimeMillis;
        this.endTimeMillis = endTimeMillis;
        this.isActive = isActive;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.extras = extras;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // beginObjectHeader reserves a header whose length finishObjectHeader fills in from the
        // returned position, so every field write must sit between the two calls.
        int begin = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeLong(out, 1, this.startTimeMillis);
        SafeParcelWriter.writeLong(out, 2, this.endTimeMillis);
        SafeParcelWriter.writeBoolean(out, 3, this.isActive);
        // With the last argument false, a null string or bundle is left out of the parcel rather
        // than written as an explicit null.
        SafeParcelWriter.writeString(out, 4, this.title,  false);
        SafeParcelWriter.writeString(out, 5, this.subtitle, false);
        SafeParcelWriter.writeString(out, 6, this.description, false);
        SafeParcelWriter.writeBundle(out, 7, this.extras, false);
        SafeParcelWriter.finishObjectHeader(out, begin);
    }
}
