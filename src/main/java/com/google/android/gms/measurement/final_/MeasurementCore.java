/*
 * Single shared instance that builds and wires the measurement components and decides whether
 * measurement runs and whether uploading is possible. getInstance creates it once under the class
 * lock. The constructor builds the first group of components, registers activity lifecycle
 * callbacks and posts a startup task to the scheduler. finishInitialization then runs on the
 * worker thread, builds the remaining components and sets started. Components reach each other
 * through the getters here, which throw when a component is null or not yet initialized.
 * canUpload, isEnabled and start() must run on the worker thread after startup has finished.
 */
package com.google.android.gms.measurement.final_;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import app.packageinfo.PackageInfoHolder;
import app.util.arrays.FlagBase;
import com.google.android.gms.measurement.AppMeasurement;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public class MeasurementCore implements ComponentEnvironment {
    /**
     * Volatile so that the unsynchronized first check in getInstance sees a fully constructed
     * instance, while the second check runs under the class lock.
     */
    private static volatile MeasurementCore instance;
    /**
     * localDatabase, const_, appMetadataProvider, installReferrerReporter and serviceClient stay
     * null until finishInitialization builds them. Their getters throw before then, except
     * getInstallReferrerReporter, which returns null.
     */
    private LocalDatabase localDatabase;
    private lpT1 const_;
    private AppMetadataProvider appMetadataProvider;
    private InstallReferrerReporter installReferrerReporter;
    /**
     * Elapsed-realtime milliseconds of the last canUpload evaluation; 0 forces a fresh evaluation
     * on the next call.
     */
    private long canUploadCheckTime;
    private MeasurementServiceClient serviceClient;
    /**
     * Cached canUpload result, null until first evaluated. A true value is reused while
     * canUploadCheckTime is nonzero, because only a false one takes part in the timed re-check.
     */
    private Boolean canUploadCache;
    private int registeredComponentCount;
    private boolean started = false;
    private AtomicInteger initializedComponentCount = new AtomicInteger(0);
    private final cON case_;
    private final Context context;
    private final String final__2;
    private final String extends__2;
    private final String logTag;
    private final boolean new_;
    /**
     * Volatile because getInstance can overwrite it from any caller's thread after construction,
     * while isEnabled reads it on the worker thread.
     */
    private volatile Boolean dataCollectionDefaultEnabled;
    /**
     * measurementEnabled and measurementDeactivated are consulted only in the flag-r branch of
     * isEnabled.
     */
    private Boolean measurementEnabled;
    private Boolean measurementDeactivated;
    private final com.google.android.gms.common.util.Clock clock;
    /**
     * Also written back as the first-open time in start() when the GMP or AdMob app id has
     * changed.
     */
    private final long creationTime;
    private final MeasurementConfig measurementConfig;
    private final PersistedConfig persistedConfig;
    private final MeasurementLogger logger;
    private final MeasurementUtils utils;
    private final coM9 continue_;
    private final com5 throws_;
    private final Com3 super_;
    private final EventLogger eventLogger;
    private final AppMeasurement appMeasurement;
    private final LPt4 static_;
    private final TaskScheduler scheduler;

    /**
     * Runs only once, from getInstance while holding the class lock. The remaining components are
     * built later in finishInitialization, which the constructor queues through the scheduler.
     */
    private MeasurementCore(MeasurementStartOptions config) {
        // Fails fast on null options before any field is set; both appContext and this.context
        // come from config.context.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(config);
        Context appContext = config.context;
        // case_ is created and passed to MeasurementFlags.throw__4 before any component below is
        // constructed.
        case_ = new cON(appContext);
        MeasurementFlags.throw__4(case_);
        this.context = config.context;
        final__2 = config.final__2;
        extends__2 = config.extends__2;
        logTag = config.logTag;
        new_ = config.new_;
        dataCollectionDefaultEnabled = config.dataCollectionDefaultEnabled;
        InitializationParams settings = config.initializationParams;
        // Each of the two extras is read only when it holds a Boolean. A missing key or another
        // type leaves the field null, and isEnabled() treats null as "not set".
        if (settings != null) {
            Bundle extras = settings.extras;
            if (extras != null) {
                Object enabled = extras.get("measurementEnabled");
                if (enabled instanceof Boolean) {
                    measurementEnabled = (Boolean) enabled;
                }
                Object deactivated = settings.extras.get("measurementDeactivated");
                if (deactivated instanceof Boolean) {
                    measurementDeactivated = (Boolean) deactivated;
                }
            }
        }
        FlagBase.init(this.context);
        clock = com.google.android.gms.common.util.DefaultClock.getInstance();
        // Construction time from the clock. getFirstOpenTime() uses it as the first-open fallback, and
        // start() persists it when no first-open value exists.
        creationTime = clock.currentTimeMillis();
        // Each component is constructed with this core and initialized before it is stored in its
        // field. While its initialize() runs, the matching getter still sees null and throws, so
        // this order decides which getters each later initialize() can use. measurementConfig is
        // stored without an initialize() call.
        this.measurementConfig = new MeasurementConfig(this);
        PersistedConfig storage = new PersistedConfig(this);
        storage.initialize();
        persistedConfig = storage;
        MeasurementLogger logger = new MeasurementLogger(this);
        logger.initialize();
        this.logger = logger;
        MeasurementUtils utils = new MeasurementUtils(this);
        utils.initialize();
        this.utils = utils;
        coM9 tracker = new coM9(this);
        tracker.initialize();
        continue_ = tracker;
        // com5 and AppMeasurement are constructed without initialize(); volatile_() only checks
        // that throws_ is non-null.
        throws_ = new com5(this);
        Com3 events = new Com3(this);
        events.initialize();
        super_ = events;
        EventLogger lifecycle = new EventLogger(this);
        lifecycle.initialize();
        eventLogger = lifecycle;
        appMeasurement = new AppMeasurement(this);
        LPt4 metadata = new LPt4(this);
        metadata.initialize();
        static_ = metadata;
        TaskScheduler scheduler = new TaskScheduler(this);
        scheduler.initialize();
        this.scheduler = scheduler;
        LevelLogger log;
        String message;
        // Lifecycle callbacks need an Application context. Otherwise only a warning is logged and
        // no activity tracking is registered.
        if (this.context.getApplicationContext() instanceof Application) {
            EventLogger tracking = getEventLogger();
            // The check is repeated on the event logger's own context, and the callback object is
            // created only if the event logger has none yet.
            if (tracking.getContext().getApplicationContext() instanceof Application) {
                Application applicationContext = (Application) tracking.getContext().getApplicationContext();
                if (tracking.activityLifecycleCallbacks == null) {
                    tracking.activityLifecycleCallbacks = new ActivityLifecycleTracker(tracking);
                }
                // unregister first so the callback is never added twice
                applicationContext.unregisterActivityLifecycleCallbacks(tracking.activityLifecycleCallbacks);
                applicationContext.registerActivityLifecycleCallbacks(tracking.activityLifecycleCallbacks);
                log = tracking.getLogger().verbose();
                message = "Registered activity lifecycle callback";
                log.log(message);
            }
        } else {
            log = getLogger().warn();
            message = "Application context is not an Application";
            log.log(message);
        }
        // Until the queued finishInitialization sets started, every method guarded by checkStarted() throws.
        scheduler.post(new CoreStartTask(this, config));
    }

    /**
     * Throws "Component not created" for null and "Component not initialized: " plus the class for
     * a component that exists but is not ready. The overload below does the same for
     * InitializableComponent.
     */
    private static void checkInitialized(cOM3 component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
        if (!component.isInitialized()) {
            String className = String.valueOf(component.getClass());
            // 27 is the length of "Component not initialized: ", so the builder is sized exactly.
            // For a className of "class A" (7 chars), the capacity is 34, the final message
            // length.
            int capacity = String.valueOf(className).length() + 27;
            String message = new StringBuilder(capacity).append("Component not initialized: ").append(className).toString();
            throw new IllegalStateException(message);
        }
    }

    private static void checkInitialized(InitializableComponent component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
        if (!component.isInitialized()) {
            String className = String.valueOf(component.getClass());
            int capacity = String.valueOf(className).length() + 27;
            String message = new StringBuilder(capacity).append("Component not initialized: ").append(className).toString();
            throw new IllegalStateException(message);
        }
    }

    /**
     * Guards methods that require finishInitialization to have completed.
     */
    private final void checkStarted() {
        if (!started) {
            throw new IllegalStateException("AppMeasurement is not initialized");
        }
    }

    /**
     * Returns the single instance, creating it on the first call. Later calls ignore every
     * parameter except the dataCollectionDefaultEnabled extra.
     */
    public static MeasurementCore getInstance(Context context, InitializationParams params) {
        // When either new_ or case_ of params is null, params is replaced by a copy built from its
        // other fields, with null passed for two constructor arguments.
        if (params != null && (params.new_ == null || params.case_ == null)) {
            params = new InitializationParams(params.throw__2, params.final__2, params.extends__2, params.logTag, null, null, params.extras);
        }
        // Both the context and its application context must be non-null; this is checked on every
        // call, even when the instance already exists.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(context);
        com.google.android.gms.common.internal.Preconditions.checkNotNull(context.getApplicationContext());
        // Double-checked locking: the second null test under the class lock stops two racing first
        // calls from constructing two instances.
        if (instance == null) {
            synchronized (MeasurementCore.class) {
                if (instance == null) {
                    MeasurementStartOptions config = new MeasurementStartOptions(context, params);
                    instance = new MeasurementCore(config);
                }
            }
        } else if (params != null) {
            Bundle extras = params.extras;
            // Bundle.getBoolean returns false when the value under the key is not a Boolean, so a
            // present key of another type turns the default off.
            if (extras != null && extras.containsKey("dataCollectionDefaultEnabled")) {
                instance.setDataCollectionDefaultEnabled(params.extras.getBoolean("dataCollectionDefaultEnabled"));
            }
        }
        return instance;
    }

    /**
     * Second initialization stage. started is set last, so checkStarted() passes only after every
     * step here has run.
     */
    final void finishInitialization(MeasurementStartOptions config) {
        // Throws unless called on the scheduler's worker thread.
        getScheduler().checkOnWorkerThread();
        // The returned tag is discarded; only the call itself takes effect here.
        MeasurementConfig.getDefaultLogTag();
        // lpT1, AppMetadataProvider, LocalDatabase and MeasurementServiceClient follow the same
        // build, initialize, assign pattern in this order, so earlier ones are reachable through
        // getters while later ones initialize.
        lpT1 registry = new lpT1(this);
        registry.initialize();
        const_ = registry;
        AppMetadataProvider appInfo = new AppMetadataProvider(this);
        appInfo.initialize();
        appMetadataProvider = appInfo;
        LocalDatabase database = new LocalDatabase(this);
        database.initialize();
        localDatabase = database;
        MeasurementServiceClient serviceClient = new MeasurementServiceClient(this);
        serviceClient.initialize();
        this.serviceClient = serviceClient;
        // utils and persistedConfig were built in the constructor; their synchronized_() calls run
        // only after the four new components are assigned. installReferrerReporter is created
        // without initialize().
        utils.synchronized_();
        persistedConfig.synchronized_();
        installReferrerReporter = new InstallReferrerReporter(this);
        // Runs after every component exists and before the startup log lines.
        appMetadataProvider.finally_();
        getLogger().info().log("App measurement is starting up, version", measurementConfig.getVersion());
        getLogger().info().log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
        String appId = appInfo.getAppId();
        // The debug-mode hint is logged only when final__2 is null or empty; extends__5(appId)
        // picks which of the two messages is shown.
        if (TextUtils.isEmpty(final__2)) {
            LevelLogger log;
            String message;
            if (getUtils().extends__5(appId)) {
                log = getLogger().info();
                message = "Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.";
            } else {
                log = getLogger().info();
                message = "To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app "
                        .concat(String.valueOf(appId));
            }
            log.log(message);
        }
        getLogger().debug().log("Debug-level message logging enabled");
        // registeredComponentCount counts registered components and initializedComponentCount counts finished ones. A mismatch
        // is only logged, and startup still completes.
        if (registeredComponentCount != initializedComponentCount.get()) {
            getLogger().error().log("Not all components initialized", registeredComponentCount, initializedComponentCount.get());
        }
        started = true;
    }

    private static void checkCreated(HostedComponent component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public final AppMeasurement getAppMeasurement() {
        return appMeasurement;
    }

    /**
     * Requires finished startup and the worker thread. The result is true only with the INTERNET
     * and ACCESS_NETWORK_STATE permissions plus one of these: an instant app,
     * measurementConfig.throws_(), or both the receiver and the service enabled.
     */
    protected final boolean canUpload() {
        checkStarted();
        getScheduler().checkOnWorkerThread();
        Boolean cached = this.canUploadCache;
        // a negative result is re-evaluated at most once per second
        if (cached == null || canUploadCheckTime == 0L
                || cached != null && !cached && Math.abs(clock.elapsedRealtime() - canUploadCheckTime) > 1000L) {
            canUploadCheckTime = clock.elapsedRealtime();
            // hasInternet is fetched before the && chain, so the INTERNET check always runs.
            // ACCESS_NETWORK_STATE and the later checks are skipped as soon as one condition
            // fails.
            boolean hasInternet = getUtils().hasPermission("android.permission.INTERNET");
            boolean allowed = true;
            this.canUploadCache = hasInternet && getUtils().hasPermission("android.permission.ACCESS_NETWORK_STATE")
                    && (PackageInfoHolder.getHelper(context).isCallerInstantApp()
                    || measurementConfig.throws_() || COm3.isAppMeasurementReceiverEnabled(context) && MeasurementUtils.isAppMeasurementServiceEnabled(context, false));
            if (this.canUploadCache) {
                // The result turns false only when extends__6 rejects the ids and getAdmobAppId() is
                // empty. Otherwise it is always true, because allowed never changes.
                this.canUploadCache = !getUtils().extends__6(getAppMetadataProvider().getGmpAppId(), getAppMetadataProvider().getAdmobAppId())
                        && TextUtils.isEmpty(getAppMetadataProvider().getAdmobAppId()) ? false : allowed;
            }
        }
        // Auto-unboxed; it is non-null here because the branch above runs and assigns the cache
        // whenever it was null.
        return this.canUploadCache;
    }

    public final boolean break_() {
        return new_;
    }

    /**
     * Only a null check is done. persistedConfig is initialized in the constructor, so this works
     * before finishInitialization, unlike the getters that use checkInitialized on later
     * components.
     */
    public final PersistedConfig getPersistedConfig() {
        checkCreated(persistedConfig);
        return persistedConfig;
    }

    /**
     * Runs on the worker thread and calls canUpload, so it throws if finishInitialization has not
     * completed.
     */
    protected final void start() {
        getScheduler().checkOnWorkerThread();
        // A stored zero means unset. new_ gets the current wall-clock time and firstOpenTime gets
        // the construction time, each only while still zero.
        if (getPersistedConfig().new_.getValue() == 0L) {
            getPersistedConfig().new_.setValue(clock.currentTimeMillis());
        }
        if (getPersistedConfig().firstOpenTime.getValue() == 0L) {
            getLogger().verbose().log("Persisting first open", creationTime);
            getPersistedConfig().firstOpenTime.setValue(creationTime);
        }
        // When uploading is impossible but measurement is enabled, each missing requirement from
        // canUpload is logged before returning. If measurement is disabled, nothing is logged.
        if (!canUpload()) {
            if (isEnabled()) {
                if (!getUtils().hasPermission("android.permission.INTERNET")) {
                    getLogger().error().log("App is missing INTERNET permission");
                }
                if (!getUtils().hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                    getLogger().error().log("App is missing ACCESS_NETWORK_STATE permission");
                }
                // The receiver and service are only required outside instant apps and when
                // throws_() is false, matching the alternatives in canUpload.
                if (!PackageInfoHolder.getHelper(context).isCallerInstantApp()
                        && !measurementConfig.throws_()) {
                    if (!COm3.isAppMeasurementReceiverEnabled(context)) {
                        getLogger().error().log("AppMeasurementReceiver not registered/enabled");
                    }
                    if (!MeasurementUtils.isAppMeasurementServiceEnabled(context, false)) {
                        getLogger().error().log("AppMeasurementService not registered/enabled");
                    }
                }
                getLogger().error().log("Uploading is not possible. App measurement disabled");
                return;
            }
        } else {
            // The id bookkeeping runs only when at least one of the GMP or AdMob ids is non-empty.
            if (!TextUtils.isEmpty(getAppMetadataProvider().getGmpAppId()) || !TextUtils.isEmpty(getAppMetadataProvider().getAdmobAppId())) {
                getUtils();
                // On an id change, the stored config, the local database and the service client
                // are reset, first open goes back to creationTime and the stored app instance id
                // is cleared, all before the new ids are persisted.
                if (MeasurementUtils.hasAppIdChanged(getAppMetadataProvider().getGmpAppId(), getPersistedConfig().getGmpAppId(), getAppMetadataProvider().getAdmobAppId(), getPersistedConfig().getAdmobAppId())) {
                    getLogger().info().log("Rechecking which service to use due to a GMP App Id change");
                    getPersistedConfig().do_();
                    getLocalDatabase().void_();
                    serviceClient.void_();
                    serviceClient.break_();
                    getPersistedConfig().firstOpenTime.setValue(creationTime);
                    getPersistedConfig().appInstanceId.setValue(null);
                }
                getPersistedConfig().setGmpAppId(getAppMetadataProvider().getGmpAppId());
                getPersistedConfig().setAdmobAppId(getAppMetadataProvider().getAdmobAppId());
                if (measurementConfig.catch__2(getAppMetadataProvider().getAppId())) {
                    // static_.throw__3 receives creationTime only when catch__2 accepts the app
                    // id.
                    static_.throw__3(creationTime);
                }
            }
            // Runs after any reset above, so the event logger gets the value stored after that
            // reset.
            getEventLogger().setAppInstanceId(getPersistedConfig().appInstanceId.getValue());
            if (!TextUtils.isEmpty(getAppMetadataProvider().getGmpAppId()) || !TextUtils.isEmpty(getAppMetadataProvider().getAdmobAppId())) {
                boolean enabled = isEnabled();
                // A measurement-enabled value is written only when none is stored yet and
                // synchronized_() is false; enabled is read before that write.
                if (!getPersistedConfig().hasMeasurementEnabled() && !measurementConfig.synchronized_()) {
                    getPersistedConfig().setMeasurementEnabled(!enabled);
                }
                // transient_() runs whenever volatile__2(appId) is false, and otherwise only if
                // measurement is enabled.
                if (!measurementConfig.volatile__2(getAppMetadataProvider().getAppId()) || enabled) {
                    getEventLogger().transient_();
                }
                // The service client is handed a new AtomicReference that holds null.
                getServiceClient().throw__12(new AtomicReference<>());
            }
        }
    }

    /**
     * Only a null check, since continue_ is built and initialized in the constructor.
     */
    public final coM9 catch_() {
        checkCreated(continue_);
        return continue_;
    }

    /**
     * Unlike getLogger(), returns null instead of throwing, so callers can log only when a logger is
     * available.
     */
    public final MeasurementLogger getLoggerIfReady() {
        InitializableComponent logger = this.logger;
        if (logger != null && logger.isInitialized()) {
            return this.logger;
        }
        return null;
    }

    public final LocalDatabase getLocalDatabase() {
        checkInitialized(localDatabase);
        return localDatabase;
    }

    public final Com3 default_() {
        checkInitialized(super_);
        return super_;
    }

    /**
     * Unlike the other getters, this does no check, so it returns null before
     * finishInitialization.
     */
    public final InstallReferrerReporter getInstallReferrerReporter() {
        return installReferrerReporter;
    }

    /**
     * Always throws an IllegalStateException; it does nothing else.
     */
    final void else_() {
        throw new IllegalStateException("Unexpected call on client side");
    }

    @Override
    public final com.google.android.gms.common.util.Clock getClock() {
        return clock;
    }

    @Override
    public final cON final__2() {
        return case_;
    }

    /**
     * Returns the scheduler without the initialization check that getScheduler() applies.
     */
    final TaskScheduler getSchedulerIfSet() {
        return scheduler;
    }

    public final EventLogger getEventLogger() {
        checkInitialized(eventLogger);
        return eventLogger;
    }

    @Override
    public final Context getContext() {
        return context;
    }

    public final MeasurementServiceClient getServiceClient() {
        checkInitialized(serviceClient);
        return serviceClient;
    }

    public final String import_() {
        return final__2;
    }

    /**
     * Precedence with flag r: disabled by throw__6, deactivated, stored value, configured value,
     * manifest value, GoogleServices check, then dataCollectionDefaultEnabled when flag o is set, otherwise true.
     */
    public final boolean isEnabled() {
        // Both the worker-thread check and the started check throw, so this cannot be used from
        // the constructor or before startup finishes.
        getScheduler().checkOnWorkerThread();
        checkStarted();
        if (measurementConfig.throw__6(MeasurementFlags.r)) {
            if (measurementConfig.synchronized_()) {
                return false;
            }
            Boolean deactivated = this.measurementDeactivated;
            if (deactivated != null && deactivated) {
                return false;
            }
            Boolean stored = getPersistedConfig().getMeasurementEnabled();
            if (stored != null) {
                return stored;
            }
            Boolean configured = measurementConfig.super_();
            if (configured != null) {
                return configured;
            }
            Boolean enabled = this.measurementEnabled;
            if (enabled != null) {
                return enabled;
            }
            if (com.google.android.gms.common.api.internal.GoogleServices.isMeasurementExplicitlyDisabled()) {
                return false;
            }
            // Flag o is read through throw__6 here but through MeasurementFlags.o.get() in the
            // branch below.
            if (measurementConfig.throw__6(MeasurementFlags.o) && dataCollectionDefaultEnabled != null) {
                return dataCollectionDefaultEnabled;
            }
            return true;
        }
        if (measurementConfig.synchronized_()) {
            return false;
        }
        // Without flag r, the result is passed through getPersistedConfig().isMeasurementEnabled instead of being
        // returned directly.
        Boolean configuredValue = measurementConfig.super_();
        boolean result;
        if (configuredValue == null) {
            result = !com.google.android.gms.common.api.internal.GoogleServices.isMeasurementExplicitlyDisabled();
            if (result && dataCollectionDefaultEnabled != null && MeasurementFlags.o.get().booleanValue()) {
                configuredValue = dataCollectionDefaultEnabled;
                result = configuredValue;
            }
        } else {
            result = configuredValue;
        }
        return getPersistedConfig().isMeasurementEnabled(result);
    }

    public final MeasurementConfig getConfig() {
        return measurementConfig;
    }

    /**
     * True when final__2 is null or empty, per TextUtils.isEmpty.
     */
    public final boolean protected_() {
        return TextUtils.isEmpty(final__2);
    }

    @Override
    public final MeasurementLogger getLogger() {
        checkInitialized(logger);
        return logger;
    }

    public final AppMetadataProvider getAppMetadataProvider() {
        checkInitialized(appMetadataProvider);
        return appMetadataProvider;
    }

    /**
     * Example: with creationTime 2000, a stored 1500 returns 1500, a stored 0 returns 2000 and a
     * stored 3000 returns 2000, so the earlier nonzero time wins.
     */
    final long getFirstOpenTime() {
        long firstOpen = getPersistedConfig().firstOpenTime.getValue();
        if (firstOpen == 0L) {
            return creationTime;
        }
        return Math.min(creationTime, firstOpen);
    }

    public final lpT1 super_() {
        checkInitialized(const_);
        return const_;
    }

    public final LPt4 synchronized_() {
        checkInitialized(static_);
        return static_;
    }

    final void this_() {}

    @Override
    public final TaskScheduler getScheduler() {
        checkInitialized(scheduler);
        return scheduler;
    }

    /**
     * Counts a registered component. finishInitialization compares this count with initializedComponentCount.
     */
    final void registerComponent(cOM3 component) {
        // The argument is ignored and only the count changes; both overloads increment the same
        // plain int.
        registeredComponentCount++;
    }

    final void registerComponent(InitializableComponent component) {
        registeredComponentCount++;
    }

    /**
     * Updates the data collection default. getInstance calls this on repeat calls.
     */
    final void setDataCollectionDefaultEnabled(boolean enabled) {
        dataCollectionDefaultEnabled = enabled;
    }

    /**
     * Only a null check; utils is initialized in the constructor, so getUtils works before startup
     * finishes.
     */
    public final MeasurementUtils getUtils() {
        checkCreated(utils);
        return utils;
    }

    /**
     * Increments the atomic counter that finishInitialization compares against
     * registeredComponentCount.
     */
    final void onComponentInitialized() {
        initializedComponentCount.incrementAndGet();
    }

    public final String void_() {
        return extends__2;
    }

    /**
     * Repeats checkCreated's null check inline. The core never calls initialize() on throws_, so
     * no initialization check applies.
     */
    public final com5 volatile_() {
        com5 component = this.throws_;
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
        return component;
    }

    public final String getLogTag() {
        return logTag;
    }
}
