package com.google.android.gms.common.internal.const_;

/**
 * Base for the LPT2 types, all of which report no special contents.
 */
public abstract class AbstractSafeParcelable
    implements LPT2
{

    public AbstractSafeParcelable()
    {
    }

    @Override
    public final int describeContents()
    {
        return 0;
    }
}
