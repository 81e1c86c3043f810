// Stand-in for Phenotype's PhenotypeFlag: a named flag with a default value. The flag store
// (Phenotype, Gservices) is not rebuilt, so nothing here reads a stored value.
package app.util.arrays;

import android.content.Context;

public abstract class FlagBase<T> {
    final FlagBuilder builder;
    final String name;
    final T defaultValue;

    FlagBase(FlagBuilder builder, String name, T defaultValue) {
        this.builder = builder;
        this.name = name;
        this.defaultValue = defaultValue;
    }

    /**
     * Empty here, while Phenotype's init keeps the context for later flag reads.
     */
    public static void init(Context context) {
    }

    String getName() {
        return builder.prefix + name;
    }

    String getKey() {
        return getName();
    }

    abstract T parseValue(Object value);

    static FlagBase<Double> doubleFlag(FlagBuilder builder, String name, double defaultValue) {
        return new DoubleFlag(builder, name, defaultValue);
    }

    static FlagBase<Long> longFlag(FlagBuilder builder, String name, long defaultValue) {
        return new LongFlag(builder, name, defaultValue);
    }

    static FlagBase<Integer> intFlag(FlagBuilder builder, String name, int defaultValue) {
        return new FlagBase<Integer>(builder, name, defaultValue) {
            @Override
            Integer parseValue(Object value) {
                return value instanceof Integer ? (Integer) value : null;
            }
        };
    }

    static FlagBase<String> stringFlag(FlagBuilder builder, String name, String defaultValue) {
        return new FlagBase<String>(builder, name, defaultValue) {
            @Override
            String parseValue(Object value) {
                return value instanceof String ? (String) value : null;
            }
        };
    }

    static FlagBase<Boolean> booleanFlag(FlagBuilder builder, String name, boolean defaultValue) {
        return new FlagBase<Boolean>(builder, name, defaultValue) {
            @Override
            Boolean parseValue(Object value) {
                return value instanceof Boolean ? (Boolean) value : null;
            }
        };
    }
}
