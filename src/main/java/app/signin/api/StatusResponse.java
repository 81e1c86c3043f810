/*
 * Parcelable Play services Result holding a format version, a status code and an optional Intent.
 * getStatus reduces the code to two outcomes, and writeToParcel emits version, code and intent as
 * safe-parcel fields 1, 2 and 3.
 */
package app.signin.api;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.const_.SafeParcelWriter;
import com.google.android.gms.common.internal.const_.AbstractSafeParcelable;

public final class StatusResponse extends AbstractSafeParcelable
        implements Result {
    public static final Parcelable.Creator<StatusResponse> CREATOR = new StatusResponseCreator();

    private final int version;
    private int statusCode;
    private Intent intent;

    public StatusResponse() {
        this(0, null);
    }

    /**
     * Builds version 2 with the given code and intent; the public constructor yields a zero-code
     * response.
     */
    private StatusResponse(int statusCode, Intent intent) {
        this(2, statusCode, intent);
    }

    StatusResponse(int version, int statusCode, Intent intent) {
        this.version = version;
        this.statusCode = statusCode;
        this.intent = intent;
    }

    @Override
    public final Status getStatus() {
        // Only code 0 means success; a code of 8, like any other non-zero value, maps to
        // RESULT_INTERNAL_ERROR.
        if (this.statusCode == 0) return Status.RESULT_SUCCESS;
        return Status.RESULT_INTERNAL_ERROR;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerIndex = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.version);
        SafeParcelWriter.writeInt(parcel, 2, this.statusCode);
        // With the last argument false, a null intent is left out of the parcel rather than
        // written as null.
        SafeParcelWriter.writeParcelable(parcel, 3, this.intent, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerIndex);
    }
}
