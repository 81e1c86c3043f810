// Stand-in for Play services' connection-failed listener interface (common.api.lpt9); type only.
package com.google.android.gms.common.api;

public interface lpt9 {
}
