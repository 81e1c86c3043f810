/*
 * Checks the sign-in parcel types and the proxy to the sign-in service. readBack writes a value,
 * rebuilds it with its CREATOR, requires the read to consume every written byte, and compares the
 * copy by its marshalled bytes. A hand-built SafeParcel shows the reader skipping an unknown field
 * number and refusing a stream that does not begin with an object header. The last test plays the
 * service in a local Binder that calls back on the callbacks binder. One sendRequest call
 * therefore runs proxy, service, callbacks stub and listener in turn.
 */
package app.signin.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.accounts.Account;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.const_.SafeParcelWriter;
import com.google.android.gms.common.internal.const_.SafeParcelReader;
import com.google.android.gms.common.internal.ResolveAccountRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ads.identifier.ParcelUtils;
import app.common.ConnectionResult;

@RunWith(RobolectricTestRunner.class)
public class GmsSignInParcelTest {
    /**
     * Shared by all tests as the account request carried inside each ConnectionRequest.
     */
    private static final ResolveAccountRequest ACCOUNT_REQUEST = new ResolveAccountRequest(new Account("user@example.com", "com.google"));

    private static byte[] bytesOf(Parcelable value) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        return bytes;
    }

    /** Writes the value, reads it back with its creator and checks the copy writes the same bytes. */
    private static <T extends Parcelable> T readBack(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        T copy = creator.createFromParcel(parcel);
        // The creator must stop exactly at the end of the data, so a field left unread or read
        // twice fails here.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        parcel.recycle();
        assertArrayEquals(bytesOf(value), bytesOf(copy));
        return copy;
    }

    @Test
    public void requestAndResponsesReadBackEqual() {
        readBack(new ConnectionRequest(ACCOUNT_REQUEST), ConnectionRequest.CREATOR);
        readBack(new StatusResponse(), StatusResponse.CREATOR);
        // The one-argument constructor is given 4, which the check below expects inside a
        // ConnectionResult.
        SignInResponse response = readBack(new SignInResponse(4), SignInResponse.CREATOR);
        // the code given to the constructor is the one carried by the connection result
        assertArrayEquals(bytesOf(new SignInResponse(1, new ConnectionResult(4, null), null)), bytesOf(response));
    }

    @Test
    public void readerSkipsUnknownFieldsAndRefusesANonObjectHeader() {
        Parcel parcel = Parcel.obtain();
        // beginObjectHeader returns the position that finishObjectHeader later fills with the
        // object's length.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, 7);
        // Field 9 is unknown to ConnectionRequest, so the reader must skip it by its length and
        // still read field 2 after it.
        SafeParcelWriter.writeString(parcel, 9, "from a newer writer", false);
        SafeParcelWriter.writeParcelable(parcel, 2, ACCOUNT_REQUEST, 0, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
        parcel.setDataPosition(0);
        ConnectionRequest request = ConnectionRequest.CREATOR.createFromParcel(parcel);
        // Field 1 carries the 7, so the result must match a request built from 7 and the same
        // account request.
        assertArrayEquals(bytesOf(new ConnectionRequest(7, ACCOUNT_REQUEST)), bytesOf(request));

        parcel.setDataPosition(0);
        // Overwrites the first int, where the object header began, with 3, so reading must throw
        // ParseException instead of parsing.
        parcel.writeInt(3);
        parcel.setDataPosition(0);
        try {
            ConnectionRequest.CREATOR.createFromParcel(parcel);
            fail();
        } catch (SafeParcelReader.ParseException expected) {
        }
        parcel.recycle();
    }

    @Test
    public void serviceProxyReachesTheCallbacksStubOverBinder() throws Exception {
        // A one-element array lets the anonymous callback record what it receives.
        final SignInResponse[] delivered = new SignInResponse[1];
        SignInCallbacksAdapter callbacks = new SignInCallbacksAdapter() {
            @Override
            public void onSessionUpdate(SignInResponse response) {
                delivered[0] = response;
            }
        };
        // stands for the remote sign-in service: answers the request on the callbacks binder
        Binder service = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // Fails unless the proxy wrote the service's interface token first.
                data.enforceInterface("com.google.android.gms.signin.internal.ISignInService");
                // Only transaction code 12 is accepted for the request.
                assertEquals(12, code);
                ConnectionRequest request = ParcelUtils.readParcelable(data, ConnectionRequest.CREATOR);
                assertArrayEquals(bytesOf(new ConnectionRequest(ACCOUNT_REQUEST)), bytesOf(request));
                // After the request the proxy writes the callbacks as a binder; the fake service
                // calls it with code 8 and a SignInResponse(0).
                IBinder callbackBinder = data.readStrongBinder();
                Parcel call = Parcel.obtain();
                Parcel answer = Parcel.obtain();
                call.writeInterfaceToken("com.google.android.gms.signin.internal.ISignInCallbacks");
                ParcelUtils.writeParcelable(call, new SignInResponse(0));
                try {
                    callbackBinder.transact(8, call, answer, 0);
                    // readException rethrows anything the callbacks stub reported, so a failure
                    // there surfaces in this test.
                    answer.readException();
                } catch (android.os.RemoteException e) {
                    throw new AssertionError(e);
                }
                // Writing no exception lets the proxy's own reply check pass.
                reply.writeNoException();
                return true;
            }
        };

        // Local binder transactions run synchronously, so delivered is filled by the time this
        // returns.
        new SignInServiceProxy(service).sendRequest(new ConnectionRequest(ACCOUNT_REQUEST), callbacks);

        assertNotNull(delivered[0]);
        assertArrayEquals(bytesOf(new SignInResponse(0)), bytesOf(delivered[0]));
    }
}
