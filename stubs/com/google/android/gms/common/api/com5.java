// Stand-in for Play services' Api holder (common.api.com5): the client type (LPT3), the
// optional-options marker (LPT2.com9) and the client builder (com5_2) the sign-in code names.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.COM2;

public final class com5 {
    private com5() {}

    public interface LPT3 {
    }

    public interface LPT2 {
        interface com9 extends LPT2 {
        }
    }

    public abstract static class com5_2 {
        public abstract LPT3 throw__2(Context context, Looper looper, COM2 settings, Object options,
                com.google.android.gms.common.api.LPT3 callbacks, lpt9 listener);
    }
}
