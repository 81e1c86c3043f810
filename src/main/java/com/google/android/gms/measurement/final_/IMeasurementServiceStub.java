/*
 * Turns incoming Binder transactions into calls on IMeasurementService by switching on the
 * transaction code and reading arguments from the request parcel. Each handled case calls its
 * method, writes a no-exception marker to the reply, then writes any result, and returns true.
 * Subclasses supply the method bodies.
 */
package com.google.android.gms.measurement.final_;

import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

import app.ipc.base.BaseStub;
import app.ads.identifier.ParcelUtils;

public abstract class IMeasurementServiceStub extends BaseStub implements IMeasurementService {
    public IMeasurementServiceStub() {
        super("com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override
    protected final boolean dispatchRequest(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                throw__8(ParcelUtils.readParcelable(parcel, EventParcel.CREATOR), ParcelUtils.readParcelable(parcel, AppMetadata.CREATOR));
                // The no-exception marker comes first so the caller sees success before any result
                // data; void cases write nothing after it.
                reply.writeNoException();
                return true;
            case 2:
                throw__12(ParcelUtils.readParcelable(parcel, UserAttributeParcel.CREATOR), ParcelUtils.readParcelable(parcel, AppMetadata.CREATOR));
                reply.writeNoException();
                return true;
            case 4:
                final__3(ParcelUtils.readParcelable(parcel, AppMetadata.CREATOR));
                reply.writeNoException();
                return true;
            case 5:
                throw__9(ParcelUtils.readParcelable(parcel, EventParcel.CREATOR), parcel.readString(), parcel.readString());
                reply.writeNoException();
                return true;
            case 6:
                extends__2(ParcelUtils.readParcelable(parcel, AppMetadata.CREATOR));
                reply.writeNoException();
                return true;
            case 7:
                {
                    List list = throw__2(ParcelUtils.readParcelable(parcel, AppMetadata.CREATOR), ParcelUtils.readBoolean(parcel));
                    reply.writeNoException();
                    // writeTypedList writes the size and then each element, with a null list
                    // written as size -1, so the caller must read it back with the matching
                    // creator.
                    reply.writeTypedList(list);
                    return true;
                }
            case 9:
                {
                    byte[] bs = throw__13(ParcelUtils.readParcelable(parcel, EventParcel.CREATOR), parcel.readString());
                    reply.writeNoException();
                    // writeByteArray writes the length first, so the reader can tell a null array
                    // (-1) from an empty one (0).
                    reply.writeByteArray(bs);
                    return true;
                }
            case 10:
                throw__6(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString());
                reply.writeNoException();
                return true;
            case 11:
                {
                    String result = getAppInstanceId(ParcelUtils.readParcelable(parcel, AppMetadata.CREATOR));
                    reply.writeNoException();
                    // writeString accepts null, so a null instance id reaches the caller as null
                    // after the marker.
                    reply.writeString(result);
                    return true;
                }
            case 12:
                // Codes 12 and 13 call different setConditionalUserProperty overloads: 12 reads an
                // AppMetadata after the property, and 13 reads nothing more.
                setConditionalUserProperty(ParcelUtils.readParcelable(parcel, ConditionalUserPropertyParcel.CREATOR), ParcelUtils.readParcelable(parcel, AppMetadata.CREATOR));
                reply.writeNoException();
                return true;
            case 13:
                setConditionalUserProperty(ParcelUtils.readParcelable(parcel, ConditionalUserPropertyParcel.CREATOR));
                reply.writeNoException();
                return true;
            case 14:
                {
                    List list;
                    // The boolean is read before the AppMetadata object because the caller writes it
                    // first; the order differs from case 7.
                    list = throw__5(parcel.readString(), parcel.readString(), ParcelUtils.readBoolean(parcel), ParcelUtils.readParcelable(parcel, AppMetadata.CREATOR));
                    reply.writeNoException();
                    reply.writeTypedList(list);
                    return true;
                }
            case 15:
                {
                    List list;
                    list = throw__4(parcel.readString(), parcel.readString(), parcel.readString(), ParcelUtils.readBoolean(parcel));
                    reply.writeNoException();
                    reply.writeTypedList(list);
                    return true;
                }
            case 16:
                {
                    List list;
                    list = getConditionalUserProperties(parcel.readString(), parcel.readString(), ParcelUtils.readParcelable(parcel, AppMetadata.CREATOR));
                    reply.writeNoException();
                    reply.writeTypedList(list);
                    return true;
                }
            case 17:
                {
                    List list;
                    list = getConditionalUserPropertiesForApp(parcel.readString(), parcel.readString(), parcel.readString());
                    reply.writeNoException();
                    reply.writeTypedList(list);
                    return true;
                }
            case 18:
                throw__7(ParcelUtils.readParcelable(parcel, AppMetadata.CREATOR));
                reply.writeNoException();
                return true;
        }
        // Codes without a case, such as 3 and 8 between the handled ones, return false with
        // nothing written to reply.
        return false;
    }
}
