// Stand-in for Play services' connection-failed listener interface; type only.
package com.google.android.gms.common.api;

public interface OnConnectionFailedListener {
}
