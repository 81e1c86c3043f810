/*
 * Holds a content URI with a name prefix and suffix, and creates typed flags bound to this
 * builder. Each typed method passes this builder, the flag name and a default value to the
 * matching FlagBase factory.
 */
package app.util.arrays;

import android.net.Uri;

public final class FlagBuilder {
    final String prefix;
    final String suffix;
    final Uri uri;

    public FlagBuilder(Uri uri) {
        // The public constructor passes a null namespace, an empty prefix and suffix, and all
        // three booleans as false.
        this(null, uri, "", "", false, false, false);
    }

    /**
     * Only uri, prefix and suffix are stored. The other arguments are accepted but not kept.
     */
    private FlagBuilder(String namespace, Uri uri, String prefix, String suffix, boolean z, boolean z2, boolean z3) {
        this.uri = uri;
        this.prefix = prefix;
        this.suffix = suffix;
    }

    public final FlagBase<Double> doubleFlag(String name, double defaultValue) {
        return FlagBase.doubleFlag(this, name, defaultValue);
    }

    public final FlagBase<Integer> intFlag(String name, int defaultValue) {
        return FlagBase.intFlag(this, name, defaultValue);
    }

    public final FlagBase<Long> longFlag(String name, long defaultValue) {
        return FlagBase.longFlag(this, name, defaultValue);
    }

    public final FlagBase<String> stringFlag(String name, String defaultValue) {
        return FlagBase.stringFlag(this, name, defaultValue);
    }

    public final FlagBase<Boolean> booleanFlag(String name, boolean defaultValue) {
        return FlagBase.booleanFlag(this, name, defaultValue);
    }
}
