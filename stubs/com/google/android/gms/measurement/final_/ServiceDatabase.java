// Stand-in for Play services' service-side database: nothing is stored, so lookups find nothing.
package com.google.android.gms.measurement.final_;

import java.util.Collections;
import java.util.List;

final class ServiceDatabase {
    List<ConditionalUserPropertyParcel> getConditionalUserProperties(String appId, String origin, String name) {
        return Collections.emptyList();
    }

    List<UserAttributeParcel> getUserAttributes(String appId, String origin, String name) {
        return Collections.emptyList();
    }

    List<UserAttributeParcel> getAllUserAttributes(String appId) {
        return Collections.emptyList();
    }
}
