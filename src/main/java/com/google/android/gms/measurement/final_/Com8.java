package com.google.android.gms.measurement.final_;

import android.content.Context;

/**
 * Every method forwards to the held CoM3, often under a different name (float_ to throws_, static_
 * to byte_). else_ and new_ go through its throw__2() result instead.
 */
class Com8 implements LPT6 {
	protected final CoM3 throw__2;

	Com8(CoM3 throw__2) {
		// The argument goes through this call before it is stored.
		com.google.android.gms.common.internal.LPT1.throw__3(throw__2);
		this.throw__2 = throw__2;
	}

	public void case_() {
		this.throw__2.this_();
	}

	public void checkOnNetworkThread() {
		this.throw__2.getScheduler().checkOnNetworkThread();
	}

	@Override
	public com.google.android.gms.common.util.com9 getClock() {
		return this.throw__2.getClock();
	}

	@Override
	public cON final__2() {
		return this.throw__2.final__2();
	}

	public lpt3 getUtils() {
		return this.throw__2.getUtils();
	}

	@Override
	public Context getContext() {
		return this.throw__2.getContext();
	}

	public LPt1 getConfig() {
		return this.throw__2.getConfig();
	}

	public void checkOnWorkerThread() {
		this.throw__2.getScheduler().checkOnWorkerThread();
	}

	@Override
	public MeasurementLogger getLogger() {
		return this.throw__2.getLogger();
	}

	public PersistedConfig getPersistedConfig() {
		return this.throw__2.getPersistedConfig();
	}

	public lpT1 this_() {
		return this.throw__2.super_();
	}

	@Override
	public TaskScheduler getScheduler() {
		return this.throw__2.getScheduler();
	}

	public coM9 volatile_() {
		return this.throw__2.catch_();
	}
}
