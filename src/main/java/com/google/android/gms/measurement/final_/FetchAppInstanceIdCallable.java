/*
 * Looks up the app instance id for one app on whatever thread calls it. It uses the event queue's
 * cache when that has the app and the database otherwise.
 */
package com.google.android.gms.measurement.final_;

import java.util.concurrent.Callable;

final class FetchAppInstanceIdCallable implements Callable {
   private final AppMeasurementHost host;
   private final AppMetadata request;

   FetchAppInstanceIdCallable(AppMeasurementHost host, AppMetadata request) {
      this.host = host;
      this.request = request;
   }

   @Override
   public final Object call() {
      ServiceDelegate delegate;
      // The cache path takes the whole request, while the database path needs only the appId.
      if (this.host.getEventQueue().isAppInstanceIdCached(this.request.appId)) {
         delegate = this.host.getAppInstanceIdFromCache(this.request);
      } else {
         delegate = this.host.getDatabase().fetchAppInstanceId(this.request.appId);
      }

      if (delegate == null) {
         this.host.getLogger().getWarnLogger().log("App info was null when attempting to get app instance id");
         // The chosen source had no record for the app, so the caller gets null rather than an id.
         return null;
      } else {
         return delegate.getAppInstanceId();
      }
   }
}
