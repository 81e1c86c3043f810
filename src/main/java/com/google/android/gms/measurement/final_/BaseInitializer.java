/*
 * Gives a component one-time setup: construction registers it with the host, initialize runs the
 * subclass hook once and notifies the host, and checkInitialized guards later calls.
 */
package com.google.android.gms.measurement.final_;

abstract class BaseInitializer extends BaseComponent {
   private boolean initialized;

   BaseInitializer(AppMeasurementHost host) {
      super(host);
      this.host.registerInitializer(this);
   }

   public final void initialize() {
      if (this.initialized) {
         throw new IllegalStateException("Can't initialize twice");
      } else {
         this.onInitialize();
         this.host.markInitialized();
         // Set last, so if onInitialize throws, the component stays uninitialized and initialize
         // may be called again.
         this.initialized = true;
      }
   }

   protected final void checkInitialized() {
      if (!this.isInitialized()) {
         throw new IllegalStateException("Not initialized");
      }
   }

   final boolean isInitialized() {
      return this.initialized;
   }

   protected abstract boolean onInitialize();
}
