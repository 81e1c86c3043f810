// Stand-in for Play services' Result interface (common.api.PRn): a result that carries a Status.
package com.google.android.gms.common.api;

public interface PRn {
    Status throw__2();
}
