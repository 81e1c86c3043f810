package com.google.android.gms.common.internal.const_;

/**
 * Base for the SafeParcelable types, all of which report no special contents.
 */
public abstract class AbstractSafeParcelable
    implements SafeParcelable
{

    public AbstractSafeParcelable()
    {
    }

    @Override
    public final int describeContents()
    {
        // Final, so no subclass can flag special contents such as file descriptors.
        return 0;
    }
}
