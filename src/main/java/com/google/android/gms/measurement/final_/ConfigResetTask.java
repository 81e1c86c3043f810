/*
 * Runs a timestamped entry through the connection holder with a false flag, then clears the
 * holder's owner and unbinds its service connection.
 */
package com.google.android.gms.measurement.final_;

final class ConfigResetTask implements Runnable {
   private final ServiceConnectionHolder owner;
   private final TimestampedEntry task;

   ConfigResetTask(ServiceConnectionHolder owner, TimestampedEntry task) {
      this.owner = owner;
      this.task = task;
   }

   @Override
   public final void run() {
      // The entry runs first, while the owner and the connection are still in place.
      this.owner.runTask(this.task, false);
      this.owner.owner = null;
      this.owner.getServiceConnection().unbind(null);
   }
}
