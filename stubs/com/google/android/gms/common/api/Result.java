// Stand-in for Play services' Result interface: a result that carries a Status.
package com.google.android.gms.common.api;

public interface Result {
    Status getStatus();
}
