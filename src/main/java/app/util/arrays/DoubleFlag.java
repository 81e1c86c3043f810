/*
 * A flag whose value is a Double. parseValue accepts a Double, a Float widened to double, or a
 * numeric string. Any other input is logged under the PhenotypeFlag tag and yields null.
 */
package app.util.arrays;

import android.util.Log;

final class DoubleFlag extends FlagBase<Double> {
    DoubleFlag(FlagBuilder builder, String str, Double d) {
        super(builder, str, d);
    }

    private final Double parseDouble(Object value) {
        if (value instanceof Double) {
            return (Double) value;
        }
        if (value instanceof Float) {
            return Double.valueOf((double) ((Float) value).floatValue());
        }
        // A string such as "2.5" parses to 2.5, while "abc" falls through to the log below.
        if (value instanceof String) {
            try {
                return Double.valueOf(Double.parseDouble((String) value));
            } catch (NumberFormatException e) {
                // not a number; reported below
            }
        }
        String name = super.getName();
        String valueOf = String.valueOf(value);
        // The 27 covers "Invalid double value for " (25 chars) plus ": " (2), so the builder never
        // needs to grow.
        StringBuilder sb = new StringBuilder(String.valueOf(name).length() + 27 + String.valueOf(valueOf).length());
        sb.append("Invalid double value for ").append(name).append(": ").append(valueOf);
        Log.e("PhenotypeFlag", sb.toString());
        // Null also covers a null input and types such as Integer.
        return null;
    }

    @Override
    final Double parseValue(Object value) {
        return parseDouble(value);
    }
}
