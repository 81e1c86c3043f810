// Stand-in for Play services' connection callbacks interface; type only.
package com.google.android.gms.common.api;

public interface ConnectionCallbacks {
}
