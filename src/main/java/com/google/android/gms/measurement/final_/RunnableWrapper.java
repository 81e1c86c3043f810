package com.google.android.gms.measurement.final_;

final class RunnableWrapper implements Runnable {
   private final AppMeasurementHost host;
   private final Runnable task;

   RunnableWrapper(ServiceLauncher launcher, AppMeasurementHost host, Runnable task) {
      this.host = host;
      this.task = task;
   }

   @Override
   public final void run() {
      this.host.ensureInitialized();
      this.host.runTask(this.task);
      this.host.finish();
   }
}
