// Stand-in for Play services' account request (common.internal.pRN) that a sign-in
// ConnectionRequest carries: the account it asks for.
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

public final class pRN implements Parcelable {
    public static final Parcelable.Creator<pRN> CREATOR = new Parcelable.Creator<pRN>() {
        @Override
        public pRN createFromParcel(Parcel in) {
            return new pRN((Account) in.readParcelable(Account.class.getClassLoader()));
        }

        @Override
        public pRN[] newArray(int size) {
            return new pRN[size];
        }
    };

    private final Account account;

    public pRN(Account account) {
        this.account = account;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(account, flags);
    }
}
