package app.signin.api;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.const_.SafeParcelReader;

/**
 * Reads StatusResponse objects from a parcel.
 */
public final class StatusResponseCreator implements Parcelable.Creator {
    public StatusResponseCreator() {}

    @Override
    public final Object[] newArray(int paramInt) { return new StatusResponse[paramInt]; }
    @Override
    public final Object createFromParcel(Parcel paramParcel) {
        int i = SafeParcelReader.validateObjectHeader(paramParcel);
        int j = 0;
        Intent intent = null;
        int k = 0;
        // Field-tagged reading: ids 1 and 2 are ints, 3 is an Intent; unknown ids are skipped.
        while (paramParcel.dataPosition() < i) {
            int m = SafeParcelReader.readHeader(paramParcel);
            switch (SafeParcelReader.getFieldId(m)) {
                default:
                    SafeParcelReader.skipUnknownField(paramParcel, m);
                    break;
                case 3:
                    intent = SafeParcelReader.createParcelable(paramParcel, m, Intent.CREATOR);
                    break;
                case 2:
                    k = SafeParcelReader.readInt(paramParcel, m);
                    break;
                case 1:
                    j = SafeParcelReader.readInt(paramParcel, m);

            }
        }
        // Checks the read ended exactly at the recorded object end.
        SafeParcelReader.ensureAtEnd(paramParcel, i);
        return new StatusResponse(j, k, intent);
    }
}
