/*
 * Flag whose raw value becomes a Long. A Long passes through and a String is parsed as a decimal.
 * Anything else, or a string that does not parse, is logged as an error and yields null.
 */
package app.util.arrays;

import android.util.Log;

/**
 * Long flag.
 */
final class LongFlag extends FlagBase {

  LongFlag(FlagBuilder flagBuilder, String key, Long defaultValue) {
    super(flagBuilder, key, defaultValue);
  }

  private final Long parseLongValue(Object value) {
    Long result = null;
    if (value instanceof Long) {
      result = (Long) value;
    } else if (value instanceof String) {
      try {
        result = Long.parseLong((String) value);
      } catch (NumberFormatException e) {
        // String is not long.
      }
    }
    if (result != null) {
      return result;
    }
    String flagName = super.getKey();
    String valueString = String.valueOf(value);
    // The capacity is exact: "Invalid long value for " is 23 characters and ": " is 2, hence 25.
    // Key "x" with value "1.5" gives 1 + 25 + 3 = 29 characters.
    Log.e("PhenotypeFlag", new StringBuilder(String.valueOf(flagName).length() + 25 +
        String.valueOf(valueString).length()).append("Invalid long value for ").append
        (flagName).append(
        ": "
    ).append(valueString).toString());
    return null;
  }

  @Override
  final Object parseValue(Object value) {
    return parseLongValue(value);
  }
}
