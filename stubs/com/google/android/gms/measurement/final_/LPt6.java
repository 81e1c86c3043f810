// Stand-in for Play services' service-side database: nothing is stored, so lookups find nothing.
package com.google.android.gms.measurement.final_;

import java.util.Collections;
import java.util.List;

final class LPt6 {
    List<coM4> throw__15(String appId, String origin, String name) {
        return Collections.emptyList();
    }

    List<lPt3> final__6(String appId, String origin, String name) {
        return Collections.emptyList();
    }

    List<lPt3> throw__13(String appId) {
        return Collections.emptyList();
    }
}
