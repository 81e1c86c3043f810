/*
 * Persists one formatted log line into the preferences-backed store. Each line is tagged with a
 * per-logger character and a timestamp, both worked out once and cached on the logger.
 */
package com.google.android.gms.measurement.final_;

import android.util.Log;

final class LogRunnable implements Runnable {
   private final int level;
   private final Object arg1;
   private final Object arg2;
   private final Object arg3;
   private final String template;
   private final AppLogger logger;

   LogRunnable(AppLogger logger, int level, String template, Object arg1, Object arg2, Object arg3) {
      this.logger = logger;
      this.level = level;
      this.template = template;
      this.arg1 = arg1;
      this.arg2 = arg2;
      this.arg3 = arg3;
   }

   @Override
   public final void run() {
      PreferencesHolder prefs = this.logger.host.getPreferences();
      if (prefs.isInitialized()) {
         // Zero means no character has been chosen yet. The first run picks one of two fixed
         // character codes, depending on whether info logging is enabled, and later runs reuse it.
         if (this.logger.lastChar == 0) {
            AppLogger target;
            if (this.logger.getInfoLogger().isEnabled()) {
               target = this.logger;
               target.updateChar();
               target.lastChar = 67;
            } else {
               target = this.logger;
               target.updateChar();
               target.lastChar = 99;
            }
         }

         // A negative value marks the timestamp as unset, so it is fetched from the info logger
         // only once.
         if (this.logger.lastTimestamp < 0L) {
            this.logger.lastTimestamp = this.logger.getInfoLogger().getTimestamp();
         }

         // Persisted line: "2", level char, logger char, timestamp, ":", message; capped at 1024 chars.
         char levelChar = "01VDIWEA?".charAt(this.level);
         char loggerChar = this.logger.lastChar;
         long timestamp = this.logger.lastTimestamp;
         String message = AppLogger.formatLogMessage(true, this.template, this.arg1, this.arg2, this.arg3);
         // level indexes a fixed nine-character string, so it must lie between 0 and 8 or charAt
         // throws. For timestamp 1234 and message "x", the line is "2", then the two tag
         // characters, then "1234:x". The builder's capacity is only a sizing hint.
         String line = (new StringBuilder(24 + String.valueOf(message).length())).append("2").append(levelChar).append(loggerChar).append(timestamp).append(":").append(message).toString();
         String truncated;
         // A 2000-character line keeps only its first 1024 characters. Shorter lines are stored
         // unchanged.
         if (line.length() > 1024) {
            truncated = line.substring(0, 1024);
         } else {
            truncated = line;
         }

         prefs.store.log(truncated, 1L);
      } else {
         // Nothing is stored without initialized preferences. The problem goes to the Android log
         // at error level instead.
         this.logger.printLog(Log.ERROR, "Persisted config not initialized. Not logging error/warn");
      }
   }
}
