// Stand-in for Play services' ConnectionResult (com.google.android.gms.common.ConnectionResult)
// under the name the sign-in code and the ads connection-failed listener (oo0) use: an error code and an optional resolution intent.
package app.common;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ConnectionResult implements Parcelable {
    public static final Parcelable.Creator<ConnectionResult> CREATOR = new Parcelable.Creator<ConnectionResult>() {
        @Override
        public ConnectionResult createFromParcel(Parcel in) {
            return new ConnectionResult(in.readInt(), PendingIntent.readPendingIntentOrNullFromParcel(in));
        }

        @Override
        public ConnectionResult[] newArray(int size) {
            return new ConnectionResult[size];
        }
    };

    private final int statusCode;
    private final PendingIntent resolution;

    public ConnectionResult(int statusCode, PendingIntent resolution) {
        this.statusCode = statusCode;
        this.resolution = resolution;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(statusCode);
        // Parcels code and resolution only; Play services' class also parcels a message.
        PendingIntent.writePendingIntentOrNullToParcel(resolution, out);
    }
}
