// Stand-in for Play services' account request that a sign-in
// ConnectionRequest carries: the account it asks for.
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcels only the account; Play services' ResolveAccountRequest also carries a session id and a
 * signed-in account hint.
 */
public final class ResolveAccountRequest implements Parcelable {
    public static final Parcelable.Creator<ResolveAccountRequest> CREATOR = new Parcelable.Creator<ResolveAccountRequest>() {
        @Override
        public ResolveAccountRequest createFromParcel(Parcel in) {
            return new ResolveAccountRequest((Account) in.readParcelable(Account.class.getClassLoader()));
        }

        @Override
        public ResolveAccountRequest[] newArray(int size) {
            return new ResolveAccountRequest[size];
        }
    };

    private final Account account;

    public ResolveAccountRequest(Account account) {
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
