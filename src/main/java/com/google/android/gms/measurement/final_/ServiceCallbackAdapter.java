/*
 * Each of its methods forwards to the AppContext passed in. The getters return the context's
 * scheduler, analytics, sink, queue, database, API service and connection holder, while clear,
 * reset and shutdown pass through to the context or its state.
 */
package com.google.android.gms.measurement.final_;

import com.google.android.gms.common.internal.Preconditions;

class ServiceCallbackAdapter extends TaskBase implements ServiceListener {
   ServiceCallbackAdapter(AppContext context) {
      super(context);
      // This check runs only after the superclass constructor has already received the context.
      Preconditions.checkNotNull(context);
   }

   public Scheduler getScheduler() {
      return this.context.getScheduler();
   }

   @Override
   public void clear() {
      this.context.clear();
   }

   public Analytics getAnalytics() {
      return this.context.getAnalytics();
   }

   public EventSink getEventSink() {
      return this.context.getEventSink();
   }

   public void reset() {
      this.context.resetState();
   }

   @Override
   public void shutdown() {
      // Acts on the context's state object rather than the context itself, unlike clear and reset.
      this.context.getState().shutdown();
   }

   public EventQueue getEventQueue() {
      return this.context.getEventQueue();
   }

   public Database getDatabase() {
      return this.context.getDatabase();
   }

   public ApiService getApiService() {
      return this.context.getApiService();
   }

   public ServiceConnectionHolder getServiceConnection() {
      return this.context.getServiceConnection();
   }
}
