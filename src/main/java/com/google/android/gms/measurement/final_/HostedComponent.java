/*
 * Wraps one MeasurementCore so subclasses reach its clock, context, config, logger, persisted
 * config, utils and scheduler through a single base type. No state is kept beyond the core
 * reference.
 */
package com.google.android.gms.measurement.final_;

import android.content.Context;

/**
 * Every method forwards to the held MeasurementCore, sometimes under a different name (volatile_ to
 * catch_, this_ to super_). The thread checks go through its scheduler instead.
 */
class HostedComponent implements ComponentEnvironment {
	protected final MeasurementCore core;

	HostedComponent(MeasurementCore core) {
		// A null core fails here with an exception, so every forwarding call below can dereference
		// it without a check.
		com.google.android.gms.common.internal.Preconditions.checkNotNull(core);
		this.core = core;
	}

	public void case_() {
		this.core.this_();
	}

	/**
	 * Throws IllegalStateException when the current thread is not the scheduler's network thread;
	 * checkOnWorkerThread does the same for the worker thread.
	 */
	public void checkOnNetworkThread() {
		this.core.getScheduler().checkOnNetworkThread();
	}

	@Override
	public com.google.android.gms.common.util.Clock getClock() {
		return this.core.getClock();
	}

	@Override
	public cON final__2() {
		return this.core.final__2();
	}

	public MeasurementUtils getUtils() {
		return this.core.getUtils();
	}

	@Override
	public Context getContext() {
		return this.core.getContext();
	}

	public MeasurementConfig getConfig() {
		return this.core.getConfig();
	}

	public void checkOnWorkerThread() {
		this.core.getScheduler().checkOnWorkerThread();
	}

	@Override
	public MeasurementLogger getLogger() {
		return this.core.getLogger();
	}

	public PersistedConfig getPersistedConfig() {
		return this.core.getPersistedConfig();
	}

	public lpT1 this_() {
		return this.core.super_();
	}

	@Override
	public TaskScheduler getScheduler() {
		return this.core.getScheduler();
	}

	public coM9 volatile_() {
		return this.core.catch_();
	}
}
