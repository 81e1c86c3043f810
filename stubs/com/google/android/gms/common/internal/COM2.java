// Stand-in for Play services' client settings (common.internal.COM2); type only.
package com.google.android.gms.common.internal;

public final class COM2 {
}
