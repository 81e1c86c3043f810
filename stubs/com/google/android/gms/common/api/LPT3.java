// Stand-in for Play services' connection callbacks interface (common.api.LPT3); type only.
package com.google.android.gms.common.api;

public interface LPT3 {
}
