/*
 * Formats log messages for the measurement core, prints them to Android's log, and forwards
 * warnings and errors to the task scheduler as PersistLogTask instances. It hands out nine
 * LevelLogger channels built around this logger. formatMessage joins a message with up to three
 * arguments, each rendered by formatArg either in full or in an obscured form. The tag is resolved
 * once, lazily, under the instance lock and then reused. while_ renders a pair read from persisted
 * config as text.
 */
package com.google.android.gms.measurement.final_;

import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.measurement.AppMeasurement;

public final class MeasurementLogger
extends InitializableComponent {
    /**
     * Null until the first getTag call. After that it is never reset here, so later changes to the
     * core's log tag are not picked up.
     */
    private String tag;
    char lastChar = '\0';
    long lastTimestamp = -1L;
    /**
     * The nine channels differ only by Android log priority (6 error, 5 warn, 4 info, 3 debug, 2
     * verbose) and two flags passed to LevelLogger.
     */
    private final LevelLogger error = new LevelLogger(this, Log.ERROR, false, false);
    private final LevelLogger persistedError = new LevelLogger(this, Log.ERROR, true, false);
    private final LevelLogger localError = new LevelLogger(this, Log.ERROR, false, true);
    private final LevelLogger warn = new LevelLogger(this, Log.WARN, false, false);
    private final LevelLogger persistedWarn = new LevelLogger(this, Log.WARN, true, false);
    private final LevelLogger localWarn = new LevelLogger(this, Log.WARN, false, true);
    private final LevelLogger info = new LevelLogger(this, Log.INFO, false, false);
    private final LevelLogger debug = new LevelLogger(this, Log.DEBUG, false, false);
    private final LevelLogger verbose = new LevelLogger(this, Log.VERBOSE, false, false);

    MeasurementLogger(MeasurementCore host) {
        super(host);
    }

    /**
     * Both the check and the assignment happen under the lock, so concurrent first calls resolve
     * the tag once and all see the same value.
     */
    private final String getTag() {
        String tag;
        synchronized (this) {
            if (this.tag == null) {
                // Falls back to MeasurementConfig.getDefaultLogTag() when core.getLogTag() returns null.
                this.tag = core.getLogTag() != null ? core.getLogTag() : MeasurementConfig.getDefaultLogTag();
            }
            tag = this.tag;
        }
        return tag;
    }

    // Returns the package part of a fully qualified class name.
    private static String packageOf(String className) {
        if (TextUtils.isEmpty(className)) {
            return "";
        }
        // Splits at the last dot; a name with no dot is returned whole.
        int lastDot = className.lastIndexOf('.');
        if (lastDot == -1) {
            return className;
        }
        return className.substring(0, lastDot);
    }

    /**
     * Wraps a value so formatArg prints it verbatim even when obscuring; null stays null and then
     * prints as nothing.
     */
    protected static Object verbatim(String value) {
        if (value == null) {
            return null;
        }
        return new VerbatimLogValue(value);
    }

    // When obscuring, numbers become a magnitude range and throwables keep only
    // their class name and the first frame from the measurement packages.
    private static String formatArg(boolean obscure, Object value) {
        String sign = "";
        if (value == null) {
            return "";
        }
        // An Integer is widened to a Long so both types take the same formatting path.
        if (value instanceof Integer) {
            value = (long) ((Integer) value).intValue();
        }
        if (value instanceof Long) {
            if (!obscure) {
                return String.valueOf(value);
            }
            Long number = (Long) value;
            // A value whose absolute value is below 100 prints exactly even when obscuring: -42
            // prints "-42".
            if (Math.abs(number.longValue()) < 100L) {
                return String.valueOf(value);
            }
            if (String.valueOf(value).charAt(0) == '-') {
                sign = "-";
            }
            String digits = String.valueOf(Math.abs(number.longValue()));
            // The range spans every number with the same digit count. For 12345 (5 digits), lower
            // is 10^4 = 10000 and upper is 10^5 - 1 = 99999, giving "10000...99999". For -250 the
            // sign goes on both ends, giving "-100...-999".
            long lower = Math.round(Math.pow(10.0, digits.length() - 1));
            long upper = Math.round(Math.pow(10.0, digits.length()) - 1.0);
            int capacity = sign.length() + 43 + sign.length();
            return new StringBuilder(capacity).append(sign).append(lower).append("...").append(sign).append(upper).toString();
        }
        if (value instanceof Boolean) {
            return String.valueOf(value);
        }
        if (value instanceof Throwable) {
            Throwable throwable = (Throwable) value;
            // When obscuring, only the class name is kept and the message is dropped. Otherwise
            // toString includes the message.
            StringBuilder builder = new StringBuilder(obscure ? throwable.getClass().getName() : throwable.toString());
            String measurementPackage = packageOf(AppMeasurement.class.getCanonicalName());
            String hostPackage = packageOf(MeasurementCore.class.getCanonicalName());
            StackTraceElement[] stackTrace = throwable.getStackTrace();
            for (StackTraceElement element : stackTrace) {
                if (!element.isNativeMethod()) {
                    String className = element.getClassName();
                    if (className != null) {
                        String elementPackage = packageOf(className);
                        // Packages must match exactly, so frames from subpackages do not count.
                        // Only the first matching frame is appended, and nothing is appended if
                        // none match.
                        if (elementPackage.equals(measurementPackage) || elementPackage.equals(hostPackage)) {
                            builder.append(": ");
                            builder.append(element);
                            break;
                        }
                    }
                }
            }
            return builder.toString();
        }
        // The wrapper's text is returned whether or not obscuring is on. That is the one way to
        // show a string argument in obscured output.
        if (value instanceof VerbatimLogValue) {
            return ((VerbatimLogValue) value).value;
        }
        // Any other type, including a plain String, is hidden as "-" when obscuring.
        if (obscure) {
            return "-";
        }
        return String.valueOf(value);
    }

    /**
     * Empty parts are skipped, so null arguments leave no stray separators. Example: ("Uploading
     * data. size", 512, null, "x") unobscured gives "Uploading data. size: 512, x". With an empty
     * message, the arguments "a" and "b" give "a, b".
     */
    static String formatMessage(boolean obscure, String message, Object arg1, Object arg2, Object arg3) {
        String separator = "";
        if (message == null) {
            message = "";
        }
        String text1 = formatArg(obscure, arg1);
        String text2 = formatArg(obscure, arg2);
        String text3 = formatArg(obscure, arg3);
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(message)) {
            builder.append(message);
            separator = ": ";
        }
        if (!TextUtils.isEmpty(text1)) {
            builder.append(separator);
            builder.append(text1);
            separator = ", ";
        }
        if (!TextUtils.isEmpty(text2)) {
            builder.append(separator);
            builder.append(text2);
            separator = ", ";
        }
        if (!TextUtils.isEmpty(text3)) {
            builder.append(separator);
            builder.append(text3);
        }
        return builder.toString();
    }

    public final LevelLogger localWarn() {
        return this.localWarn;
    }

    public final LevelLogger error() {
        return this.error;
    }

    public final LevelLogger localError() {
        return this.localError;
    }

    public final LevelLogger warn() {
        return this.warn;
    }

    public final LevelLogger persistedWarn() {
        return this.persistedWarn;
    }

    public final LevelLogger debug() {
        return this.debug;
    }

    public final LevelLogger persistedError() {
        return this.persistedError;
    }

    public final LevelLogger info() {
        return this.info;
    }

    @Override
    protected final boolean onInitialize() {
        return false;
    }

    /**
     * Skips the isLoggable check, which is why the scheduler errors below always print.
     */
    protected final void printLog(int priority, String message) {
        Log.println(priority, this.getTag(), message);
    }

    // Prints locally and forwards warnings and errors to the scheduler.
    protected final void log(int priority, boolean skipLocal, boolean skipForward, String message, Object arg1, Object arg2, Object arg3) {
        // Local output always uses unobscured formatting. It prints only if Android's isLoggable
        // allows this priority for the tag.
        if (!skipLocal && this.isLoggable(priority)) {
            this.printLog(priority, MeasurementLogger.formatMessage(false, message, arg1, arg2, arg3));
        }
        // Forwarding is independent of local printing and covers only WARN (5) and above. The
        // message must be non-null here, although local formatting treats null as empty.
        if (!skipForward && priority >= Log.WARN) {
            com.google.android.gms.common.internal.Preconditions.checkNotNull(message);
            TaskScheduler scheduler = core.getSchedulerIfSet();
            // Without a set and initialized scheduler, the message is dropped and only this one
            // local error line prints.
            if (scheduler == null) {
                this.printLog(Log.ERROR, "Scheduler not set. Not logging error/warn");
                return;
            }
            if (!scheduler.isInitialized()) {
                this.printLog(Log.ERROR, "Scheduler not initialized. Not logging error/warn");
                return;
            }
            if (priority < 0) {
                priority = 0;
            }
            // Caps the level at 8. ERROR (6) stays 6, while a priority of 12 becomes 8.
            int level = priority >= 9 ? 8 : priority;
            // The raw arguments are handed on, not the formatted text, so formatting for the
            // persisted copy happens inside PersistLogTask.
            scheduler.post(new PersistLogTask(this, level, message, arg1, arg2, arg3));
            return;
        }
    }

    protected final boolean isLoggable(int priority) {
        // Goes through getTag, so the first call may trigger the one-time tag lookup.
        return Log.isLoggable(this.getTag(), priority);
    }

    public final LevelLogger verbose() {
        return this.verbose;
    }

    // Returns the stored pair as "second:first", or null when none is stored.
    public final String while_() {
        Pair pair = this.getPersistedConfig().short_.throw__2();
        if (pair != null) {
            // PersistedConfig.finally_ is a sentinel pair meaning nothing stored, so it reads as null too.
            if (pair == PersistedConfig.finally_) {
                return null;
            }
            // The parts are reversed: a pair with first "abc" and second 42 gives "42:abc".
            String second = String.valueOf(pair.second);
            String first = (String) pair.first;
            int capacity = String.valueOf(second).length() + 1 + String.valueOf(first).length();
            return new StringBuilder(capacity).append(second).append(":").append(first).toString();
        }
        return null;
    }
}
