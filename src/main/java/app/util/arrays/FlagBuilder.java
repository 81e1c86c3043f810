package app.util.arrays;

import android.net.Uri;

public final class FlagBuilder {
    final String prefix;
    final String suffix;
    final Uri uri;

    public FlagBuilder(Uri uri2) {
        this(null, uri2, "", "", false, false, false);
    }

    private FlagBuilder(String namespace, Uri uri2, String str, String str2, boolean z, boolean z2, boolean z3) {
        this.uri = uri2;
        this.prefix = str;
        this.suffix = str2;
    }

    public final FlagBase<Double> doubleFlag(String name, double defaultValue) {
        FlagBase<Double> doubleFlag;
        doubleFlag = FlagBase.doubleFlag(this, name, defaultValue);
        return doubleFlag;
    }

    public final FlagBase<Integer> intFlag(String name, int i) {
        return FlagBase.intFlag(this, name, i);
    }

    public final FlagBase<Long> longFlag(String name, long defaultValue) {
        FlagBase<Long> longFlag;
        longFlag = FlagBase.longFlag(this, name, defaultValue);
        return longFlag;
    }

    public final FlagBase<String> stringFlag(String name, String defaultValue) {
        FlagBase<String> stringFlag;
        stringFlag = FlagBase.stringFlag(this, name, defaultValue);
        return stringFlag;
    }

    public final FlagBase<Boolean> booleanFlag(String name, boolean defaultValue) {
        FlagBase<Boolean> booleanFlag;
        booleanFlag = FlagBase.booleanFlag(this, name, defaultValue);
        return booleanFlag;
    }
}
