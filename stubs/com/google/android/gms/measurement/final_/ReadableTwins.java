// Stand-ins for the Play services measurement types that the readable-named files of this package
// (BaseInitializer, LogRunnable, EventUploadTask, the preference and task classes) name under
// readable names. Their obfuscated twins are other stand-ins of this package; none of these is
// created by anything in the tree, so they carry only the members those files call.
package com.google.android.gms.measurement.final_;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

class LogChannel {
    boolean isEnabled() {
        return false;
    }

    long getTimestamp() {
        return 0L;
    }

    void log(String message) {
        Log.w("FA", message);
    }

    void logWithArg(String message, Object arg) {
        Log.w("FA", message + ": " + arg);
    }
}

abstract class AppMeasurementHost {
    abstract void registerInitializer(BaseInitializer initializer);

    abstract void markInitialized();

    abstract void ensureInitialized();

    abstract void runTask(Runnable task);

    abstract void finish();

    abstract void processConditionalProperty(ConditionalUserPropertyParcel property, AppMetadata app);

    abstract EventQueue getEventQueue();

    abstract ServiceDelegate getAppInstanceIdFromCache(AppMetadata app);

    abstract Database getDatabase();

    abstract AppLogger getLogger();
}

class BaseComponent {
    protected final AppMeasurementHost host;

    BaseComponent(AppMeasurementHost host) {
        this.host = host;
    }
}

interface EventQueue {
    boolean isAppInstanceIdCached(String appId);
}

interface Database {
    ServiceDelegate fetchAppInstanceId(String appId);
}

interface ServiceDelegate {
    String getAppInstanceId();
}

interface ServiceLauncher {
}

abstract class MeasurementClient {
    abstract void prepare();

    abstract void handle(ConditionalUserPropertyParcel property);
}

class MeasurementHost {
    AppMeasurementHost host;
    MeasurementClient client;
}

abstract class Analytics {
    MeasurementService service;

    abstract AppLogger logger();

    abstract void dispatch(MeasurementService service, EventParcel event, AppMetadata app);

    abstract void onEventSent();
}

abstract class AppLogger {
    AppContext host;
    char lastChar;
    long lastTimestamp = -1L;

    abstract LogChannel error();

    abstract LogChannel getWarnLogger();

    abstract LogChannel getInfoLogger();

    abstract String getTag();

    abstract void updateChar();

    abstract void printLog(int level, String message);

    static String formatLogMessage(boolean obscure, String template, Object arg1, Object arg2, Object arg3) {
        return MeasurementLogger.formatMessage(obscure, template, arg1, arg2, arg3);
    }
}

abstract class PreferencesHolder {
    LogStore store;

    abstract SharedPreferences getPreferences();

    SharedPreferences getSharedPreferences() {
        return getPreferences();
    }

    abstract boolean isInitialized();
}

interface LogStore {
    void log(String message, long count);
}

interface ApiService {
    void logEvent(String origin, String name, long time, Bundle params, boolean auth, boolean internal, boolean realtime, String app);
}

interface Scheduler {
}

interface EventSink {
}

interface ServiceListener {
    void clear();

    void shutdown();
}

interface AppContext {
    Scheduler getScheduler();

    void clear();

    Analytics getAnalytics();

    EventSink getEventSink();

    void resetState();

    ServiceListener getState();

    EventQueue getEventQueue();

    Database getDatabase();

    ApiService getApiService();

    ServiceConnectionHolder getServiceConnection();

    PreferencesHolder getPreferences();
}

class TaskBase {
    protected final AppContext context;

    TaskBase(AppContext context) {
        this.context = context;
    }
}

class TimestampedEntry {
}

abstract class ServiceConnectionHolder {
    Object owner;

    abstract void runTask(TimestampedEntry entry, boolean immediate);

    abstract ServiceConnectionHolder getServiceConnection();

    abstract void unbind(Object connection);
}
