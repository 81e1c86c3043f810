/*
 * Queued task that makes sure the host is initialized, then hands one conditional user property
 * and its app metadata to the host for processing.
 */
package com.google.android.gms.measurement.final_;

final class ConditionalPropertyTask implements Runnable {
   private final MeasurementHost owner;
   private final ConditionalUserPropertyParcel event;
   private final AppMetadata callback;

   ConditionalPropertyTask(MeasurementHost owner, ConditionalUserPropertyParcel event, AppMetadata callback) {
      this.owner = owner;
      this.event = event;
      this.callback = callback;
   }

   @Override
   public final void run() {
      // Runs before processing so the property never reaches an uninitialized host.
      this.owner.host.ensureInitialized();
      this.owner.host.processConditionalProperty(this.event, this.callback);
   }
}
