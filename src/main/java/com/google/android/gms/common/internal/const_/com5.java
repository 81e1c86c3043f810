package com.google.android.gms.common.internal.const_;

/**
 * Base for the LPT2 types, all of which report no special contents.
 */
public abstract class com5
    implements LPT2
{

    public com5()
    {
    }

    @Override
    public final int describeContents()
    {
        return 0;
    }
}
