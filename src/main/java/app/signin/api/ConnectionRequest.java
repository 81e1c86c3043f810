/*
 * Parcelable request that wraps a ResolveAccountRequest with a format version, written as a
 * safe-parcel object whose fields carry ids 1 and 2.
 */
package app.signin.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.const_.SafeParcelWriter;
import com.google.android.gms.common.internal.const_.AbstractSafeParcelable;
import com.google.android.gms.common.internal.ResolveAccountRequest;

public final class ConnectionRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ConnectionRequest> CREATOR = new ConnectionRequestCreator();
    private final int version;
    private final ResolveAccountRequest request;

    ConnectionRequest(int version, ResolveAccountRequest request) {
        this.version = version;
        this.request = request;
    }

    /**
     * Public callers always get version 1; the two-argument form accepts any version.
     */
    public ConnectionRequest(ResolveAccountRequest request) {
        this(1, request);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header index marks where the object's length is back-filled once both fields are
        // written.
        int headerIndex = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.version);
        SafeParcelWriter.writeParcelable(parcel, 2, request, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerIndex);
    }
}
