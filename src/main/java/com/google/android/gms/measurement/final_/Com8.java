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
		this.throw__2.throw__2().checkOnNetworkThread();
	}

	@Override
	public com.google.android.gms.common.util.com9 extends__2() {
		return this.throw__2.extends__2();
	}

	@Override
	public cON final__2() {
		return this.throw__2.final__2();
	}

	public lpt3 float_() {
		return this.throw__2.throws_();
	}

	@Override
	public Context getContext() {
		return this.throw__2.getContext();
	}

	public LPt1 implements_() {
		return this.throw__2.private_();
	}

	public void checkOnWorkerThread() {
		this.throw__2.throw__2().checkOnWorkerThread();
	}

	@Override
	public MeasurementLogger short_() {
		return this.throw__2.short_();
	}

	public Com6 static_() {
		return this.throw__2.byte_();
	}

	public lpT1 this_() {
		return this.throw__2.super_();
	}

	@Override
	public TaskScheduler throw__2() {
		return this.throw__2.throw__2();
	}

	public coM9 volatile_() {
		return this.throw__2.catch_();
	}
}
