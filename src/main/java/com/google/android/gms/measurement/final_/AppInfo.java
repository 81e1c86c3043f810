/*
 * Holds one app's stored values as plain fields, each behind getters and setters that all begin
 * with getScheduler().checkOnWorkerThread() on the shared core. Setters compare the incoming value
 * with the stored one, longs and booleans with != and strings through
 * MeasurementUtils.stringsEqual, and fold the result into changed, which only clearChanged() sets
 * back to false. Beyond plain get and set, byte_() increments a counter and void_() hands back a
 * stored string and then clears it.
 */
package com.google.android.gms.measurement.final_;

import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Mutable record for one app, keyed by the appId given at construction. Every accessor first makes
 * the same worker-thread check through the core's scheduler before it reads or writes a field. Getter names
 * do not match the fields they use: abstract_() returns what throw__3 stored, float_() what
 * short_(long) stored, and super_() the count kept by byte_() and volatile__2.
 */
final class AppInfo {
	private final MeasurementCore core;
	private final String appId;
	/**
	 * Written by extends__5, read by strictfp_().
	 */
	private boolean throws_;
	/**
	 * Written by else__3, read by default_().
	 */
	private String implements_;
	/**
	 * Written by throw__4, read by new_().
	 */
	private String float_;
	/**
	 * Written by short__2, which stores empty input as null; read by this_().
	 */
	private String byte_;
	/**
	 * Written by case__3, read by final__2().
	 */
	private String case_;
	/**
	 * Written by final__4, read by throw__2().
	 */
	private String extends__2;
	/**
	 * volatile__2 rejects negative values, and byte_() resets this to 0 once an increment passes
	 * Integer.MAX_VALUE.
	 */
	private long else_;
	/**
	 * Written by float__2, read by catch_().
	 */
	private long while_;
	/**
	 * Written by else__2, read by continue_().
	 */
	private long default_;
	/**
	 * Written by default__2, read by const_().
	 */
	private long const_;
	/**
	 * Written by implements__2, read by private_().
	 */
	private long private_;
	// set by the setters when a stored value changes, cleared by clearChanged()
	private boolean changed;
	/**
	 * Written by case__2, read by implements_().
	 */
	private long static_;
	/**
	 * Written by synchronized__2, read by finally_().
	 */
	private long finally_;
	/**
	 * Written by continue__2, read by do_().
	 */
	private long do_;
	/**
	 * Written by static__2, read by throws_().
	 */
	private long break_;
	/**
	 * Written by extends__4, which stores empty input as null; read by extends__2().
	 */
	private String short_;
	private long protected_;
	/**
	 * Written by new__3, read by volatile_().
	 */
	private String new_;
	/**
	 * Written by new__2, read by static_().
	 */
	private long volatile_;
	/**
	 * Written by final__3, read by protected_().
	 */
	private long abstract_;
	private long this_;
	/**
	 * Written by this__2, read by synchronized_().
	 */
	private long continue_;
	/**
	 * Written by this__3; read by import_() and by void_(), which also clears it.
	 */
	private String import_;
	/**
	 * Written by final__5, read by break_().
	 */
	private boolean catch_;
	/**
	 * Written by extends__3, read by while_().
	 */
	private long super_;
	/**
	 * Written by throw__5, read by short__3().
	 */
	private boolean synchronized_;

	/**
	 * Both arguments go through Preconditions checks before they are kept. The context and appId are final
	 * and never change afterwards.
	 */
	AppInfo(final MeasurementCore appContext, final String appId) {
		Preconditions.checkNotNull(appContext);
		Preconditions.checkNotEmpty(appId);
		this.core = appContext;
		this.appId = appId;
		appContext.getScheduler().checkOnWorkerThread();
	}

	public final long abstract_() {
		core.getScheduler().checkOnWorkerThread();
		return protected_;
	}

	public final boolean break_() {
		core.getScheduler().checkOnWorkerThread();
		return catch_;
	}

	public final void byte_() {
		core.getScheduler().checkOnWorkerThread();
		// Increments the counter that super_() returns. Example: else_ = 2147483647 gives count
		// 2147483648, which is above Integer.MAX_VALUE, so a warning with the appId is logged and
		// the counter restarts at 0.
		long count = else_ + 1L;
		if(count > Integer.MAX_VALUE){
			core.getLogger().warn().log("Bundle index overflow. appId", MeasurementLogger.verbatim(appId));
			count = 0L;
		}
		// changed is set outright rather than compared, because the new value can never equal the
		// old one on either branch.
		changed = true;
		else_ = count;
	}

	public final String getAppId() {
		core.getScheduler().checkOnWorkerThread();
		return appId;
	}

	public final void case__2(long creationTime) {
		core.getScheduler().checkOnWorkerThread();
		// The |= keeps any earlier true, so writing an unchanged value cannot hide a change made
		// before it; for example 0 then 7 raises the flag, and a following 7 leaves it raised.
		changed |= this.static_ != creationTime;
		this.static_ = creationTime;
	}

	public final void case__3(String packageName) {
		core.getScheduler().checkOnWorkerThread();
		changed |= !MeasurementUtils.stringsEqual(this.case_, packageName);
		this.case_ = packageName;
	}

	public final long catch_() {
		core.getScheduler().checkOnWorkerThread();
		return while_;
	}

	public final long const_() {
		core.getScheduler().checkOnWorkerThread();
		return const_;
	}

	public final long continue_() {
		core.getScheduler().checkOnWorkerThread();
		return default_;
	}

	public final void continue__2(long lastSessionTime){
		core.getScheduler().checkOnWorkerThread();
		changed |= this.do_ != lastSessionTime;
		this.do_ = lastSessionTime;
	}

	public final String default_() {
		core.getScheduler().checkOnWorkerThread();
		return implements_;
	}

	public final void default__2(long lastEventTime){
		core.getScheduler().checkOnWorkerThread();
		changed |= this.const_ != lastEventTime;
		this.const_ = lastEventTime;
	}

	public final long do_() {
		core.getScheduler().checkOnWorkerThread();
		return do_;
	}

	/**
	 * The only place changed goes back to false; every setter can only raise it.
	 */
	public final void clearChanged() {
		core.getScheduler().checkOnWorkerThread();
		changed = false;
	}

	public final void else__2(long sessionStart){
		core.getScheduler().checkOnWorkerThread();
		changed |= this.default_ != sessionStart;
		this.default_ = sessionStart;
	}

	public final void else__3(String appInstanceId) {
		core.getScheduler().checkOnWorkerThread();
		changed |= !MeasurementUtils.stringsEqual(this.implements_, appInstanceId);
		this.implements_ = appInstanceId;
	}

	public final String extends__2() {
		core.getScheduler().checkOnWorkerThread();
		return short_;
	}

	public final void extends__3(long sampleRate) {
		core.getScheduler().checkOnWorkerThread();
		changed |= this.super_ != sampleRate;
		this.super_ = sampleRate;
	}

	public final void extends__4(String adId) {
		core.getScheduler().checkOnWorkerThread();
		// An empty adId is stored as null, so extends__2() returns null, never "", after either
		// input.
		if(TextUtils.isEmpty(adId))
			adId = null;
		changed |= !MeasurementUtils.stringsEqual(this.short_, adId);
		this.short_ = adId;
	}

	public final void extends__5(boolean enabled) {
		core.getScheduler().checkOnWorkerThread();
		changed |= this.throws_ != enabled;
		this.throws_ = enabled;
	}

	public final String final__2() {
		core.getScheduler().checkOnWorkerThread();
		return case_;
	}

	public final void final__3(long firstOpenCount) {
		core.getScheduler().checkOnWorkerThread();
		changed |= this.abstract_ != firstOpenCount;
		this.abstract_ = firstOpenCount;
	}

	public final void final__4(String appVersion) {
		core.getScheduler().checkOnWorkerThread();
		changed |= !MeasurementUtils.stringsEqual(this.extends__2, appVersion);
		this.extends__2 = appVersion;
	}

	public final void final__5(boolean measurementEnabled) {
		core.getScheduler().checkOnWorkerThread();
		changed |= this.catch_ != measurementEnabled;
		this.catch_ = measurementEnabled;
	}

	public final long finally_() {
		core.getScheduler().checkOnWorkerThread();
		return finally_;
	}

	public final long float_() {
		core.getScheduler().checkOnWorkerThread();
		return this_;
	}

	public final void float__2(long appStart){
		core.getScheduler().checkOnWorkerThread();
		changed |= this.while_ != appStart;
		this.while_ = appStart;
	}

	public final long implements_() {
		core.getScheduler().checkOnWorkerThread();
		return static_;
	}

	public final void implements__2(long lastPayloadTime){
		core.getScheduler().checkOnWorkerThread();
		changed |= this.private_ != lastPayloadTime;
		this.private_ = lastPayloadTime;
	}

	public final String import_() {
		core.getScheduler().checkOnWorkerThread();
		return import_;
	}

	public final String new_() {
		core.getScheduler().checkOnWorkerThread();
		return float_;
	}

	public final void new__2(long lastActiveTime) {
		core.getScheduler().checkOnWorkerThread();
		changed |= this.volatile_ != lastActiveTime;
		this.volatile_ = lastActiveTime;
	}

	public final void new__3(String installSource) {
		core.getScheduler().checkOnWorkerThread();
		changed |= !MeasurementUtils.stringsEqual(this.new_, installSource);
		this.new_ = installSource;
	}

	public final long private_() {
		core.getScheduler().checkOnWorkerThread();
		return private_;
	}

	public final long protected_() {
		core.getScheduler().checkOnWorkerThread();
		return abstract_;
	}

	public final void short_(long firstActivityTime) {
		core.getScheduler().checkOnWorkerThread();
		changed |= this.this_ != firstActivityTime;
		this.this_ = firstActivityTime;
	}

	public final void short__2(String userId) {
		core.getScheduler().checkOnWorkerThread();
		// As with extends__4, empty input is stored as null, so this_() never returns "".
		if(TextUtils.isEmpty(userId))
			userId = null;
		changed |= !MeasurementUtils.stringsEqual(this.byte_, userId);
		this.byte_ = userId;
	}

	public final boolean short__3() {
		core.getScheduler().checkOnWorkerThread();
		return synchronized_;
	}

	public final long static_() {
		core.getScheduler().checkOnWorkerThread();
		return volatile_;
	}

	public final void static__2(long lastUploadTime) {
		core.getScheduler().checkOnWorkerThread();
		changed |= this.break_ != lastUploadTime;
		this.break_ = lastUploadTime;
	}

	public final boolean strictfp_() {
		core.getScheduler().checkOnWorkerThread();
		return throws_;
	}

	public final long super_() {
		core.getScheduler().checkOnWorkerThread();
		return else_;
	}

	public final long synchronized_() {
		core.getScheduler().checkOnWorkerThread();
		return continue_;
	}

	public final void synchronized__2(long lastLogTime) {
		core.getScheduler().checkOnWorkerThread();
		changed |= this.finally_ != lastLogTime;
		this.finally_ = lastLogTime;
	}

	public final String this_() {
		core.getScheduler().checkOnWorkerThread();
		return byte_;
	}

	public final void this__2(long uploadTimeout) {
		core.getScheduler().checkOnWorkerThread();
		changed |= this.continue_ != uploadTimeout;
		this.continue_ = uploadTimeout;
	}

	public final void this__3(String referrer) {
		core.getScheduler().checkOnWorkerThread();
		changed |= !MeasurementUtils.stringsEqual(this.import_, referrer);
		this.import_ = referrer;
	}

	public final String throw__2() {
		core.getScheduler().checkOnWorkerThread();
		return extends__2;
	}

	public final void throw__3(long adsEnabledTime) {
		core.getScheduler().checkOnWorkerThread();
		changed |= this.protected_ != adsEnabledTime;
		this.protected_ = adsEnabledTime;
	}

	public final void throw__4(String gmpAppId) {
		core.getScheduler().checkOnWorkerThread();
		changed |= !MeasurementUtils.stringsEqual(this.float_, gmpAppId);
		this.float_ = gmpAppId;
	}

	public final void throw__5(boolean verbose) {
		core.getScheduler().checkOnWorkerThread();
		changed |= this.synchronized_ != verbose;
		this.synchronized_ = verbose;
	}

	public final long throws_() {
		core.getScheduler().checkOnWorkerThread();
		return break_;
	}

	public final String void_() {
		core.getScheduler().checkOnWorkerThread();
		// Returns what import_() would return, then clears the field through this__3(null) so that
		// setter's change check runs; a second call returns null.
		final String referrer = this.import_;
		this__3(null);
		return referrer;
	}

	public final String volatile_() {
		core.getScheduler().checkOnWorkerThread();
		return new_;
	}

	public final void volatile__2(long eventCount) {
		// The argument check comes before the thread check, so a negative count is rejected by
		// checkArgument before any thread test runs.
		Preconditions.checkArgument(eventCount >= 0L);
		core.getScheduler().checkOnWorkerThread();
		changed |= this.else_ != eventCount;
		this.else_ = eventCount;
	}

	public final long while_() {
		core.getScheduler().checkOnWorkerThread();
		return super_;
	}

}
