/*
 * Robolectric test of the advertising-id binder pair. FakeService answers transactions on the
 * service side while the proxy returned by asInterface sends them, so each call is checked end to
 * end through Parcel marshalling.
 */
package app.ads.identifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.RemoteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GmsAdvertisingIdTest {
    /**
     * Interface token that every incoming transaction must carry; enforceInterface throws when it
     * doesn't match.
     */
    private static final String DESCRIPTOR = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";

    /** Service side of the advertising-id interface, answering the proxy's transaction codes. */
    static final class FakeService extends AdvertisingIdService {
        /**
         * Starts as true, so the first call that sets it to false shows a real change.
         */
        boolean limited = true;

        @Override
        public String getId() {
            return "38400000-8cf0-11bd-b23e-10b96e40000d";
        }

        @Override
        public boolean isLimitAdTrackingEnabled() {
            return limited;
        }

        @Override
        public boolean setLimitAdTrackingEnabled(boolean enabled) {
            limited = enabled;
            return enabled;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            data.enforceInterface(DESCRIPTOR);
            // The no-exception header is written before any payload, the order in which binder
            // proxies read a reply.
            reply.writeNoException();
            if (code == 1) {
                reply.writeString(getId());
            } else if (code == 2) {
                ParcelUtils.writeBoolean(reply, setLimitAdTrackingEnabled(ParcelUtils.readBoolean(data)));
            } else if (code == 6) {
                ParcelUtils.writeBoolean(reply, isLimitAdTrackingEnabled());
            } else {
                // Codes other than 1, 2 and 6 fall through to the base class.
                return super.onTransact(code, data, reply, flags);
            }
            return true;
        }
    }

    @Test
    public void proxyGetsTheIdAndTheFlagItSetOverBinder() throws RemoteException {
        FakeService service = new FakeService();
        IAdvertisingIdService proxy = AdvertisingIdService.asInterface(service.asBinder());
        // Asserting a proxy makes the calls below go through transact and parcels instead of
        // direct method calls.
        assertTrue(proxy instanceof AdvertisingIdServiceProxy);

        assertEquals("38400000-8cf0-11bd-b23e-10b96e40000d", proxy.getId());
        // setLimitAdTrackingEnabled echoes its argument, so a false result shows that the boolean
        // crossed the binder intact.
        assertFalse(proxy.setLimitAdTrackingEnabled(false));
        // Checks that the change reached the service object itself, not only the reply.
        assertFalse(service.limited);
        assertFalse(proxy.isLimitAdTrackingEnabled());
        assertTrue(proxy.setLimitAdTrackingEnabled(true));
        assertTrue(proxy.isLimitAdTrackingEnabled());
        // A null binder gives a null interface.
        assertNull(AdvertisingIdService.asInterface(null));
    }
}
