// Stand-in for Play services' client settings; type only.
package com.google.android.gms.common.internal;

public final class ClientSettings {
}
