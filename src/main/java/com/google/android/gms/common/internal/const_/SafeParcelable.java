/*
 * Extends Parcelable with one shared string constant, NULL, for implementing types.
 */
package com.google.android.gms.common.internal.const_;

import android.os.Parcelable;

public interface SafeParcelable extends Parcelable
{

    public static final String NULL = "SAFE_PARCELABLE_NULL_STRING";
}
