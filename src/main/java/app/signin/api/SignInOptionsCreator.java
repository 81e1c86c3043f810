package app.signin.api;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.const_.SafeParcelReader;

/**
 * Despite its name, this reads StatusResponse objects from a parcel.
 */
public final class SignInOptionsCreator implements Parcelable.Creator {
    public SignInOptionsCreator() {}

    @Override
    public final Object[] newArray(int paramInt) { return new StatusResponse[paramInt]; }
    @Override
    public final Object createFromParcel(Parcel paramParcel) {
        int i = SafeParcelReader.final__2(paramParcel);
        int j = 0;
        Intent intent = null;
        int k = 0;
        // Field-tagged reading: ids 1 and 2 are ints, 3 is an Intent; unknown ids are skipped.
        while (paramParcel.dataPosition() < i) {
            int m = SafeParcelReader.throw__3(paramParcel);
            switch (SafeParcelReader.throw__2(m)) {
                default:
                    SafeParcelReader.catch_(paramParcel, m);
                    break;
                case 3:
                    intent = SafeParcelReader.throw__5(paramParcel, m, Intent.CREATOR);
                    break;
                case 2:
                    k = SafeParcelReader.default_(paramParcel, m);
                    break;
                case 1:
                    j = SafeParcelReader.default_(paramParcel, m);

            }
        }
        // Checks the read ended exactly at the recorded object end.
        SafeParcelReader.else_(paramParcel, i);
        return new StatusResponse(j, k, intent);
    }
}
