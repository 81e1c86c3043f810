// Stand-in for Play services' service-side component that ServiceHostComponent hands out; no member is called.
package com.google.android.gms.measurement.final_;

final class coM3 {
}
