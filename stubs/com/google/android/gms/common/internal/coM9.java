// Stand-in for Play services' account response (common.internal.coM9) that a SignInResponse may
// carry; nothing in the tree makes one, so it holds no data.
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class coM9 implements Parcelable {
    public static final Parcelable.Creator<coM9> CREATOR = new Parcelable.Creator<coM9>() {
        @Override
        public coM9 createFromParcel(Parcel in) {
            return new coM9();
        }

        @Override
        public coM9[] newArray(int size) {
            return new coM9[size];
        }
    };

    private coM9() {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }
}
