// Stand-in for Play services' service-side database: nothing is stored, so lookups find nothing.
package com.google.android.gms.measurement.final_;

import java.util.Collections;
import java.util.List;

final class LPt6 {
    List<ConditionalUserPropertyParcel> throw__15(String appId, String origin, String name) {
        return Collections.emptyList();
    }

    List<UserAttributeParcel> final__6(String appId, String origin, String name) {
        return Collections.emptyList();
    }

    List<UserAttributeParcel> throw__13(String appId) {
        return Collections.emptyList();
    }
}
