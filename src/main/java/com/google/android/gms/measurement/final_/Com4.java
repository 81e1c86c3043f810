package com.google.android.gms.measurement.final_;

import java.util.concurrent.Callable;

/**
 * Each call repeats the same lookup with the three strings fixed at construction; the final fields
 * make them visible to whichever thread runs call().
 */
final class Com4 implements Callable {
	private final cOM7 short_;
	private final String throw__2;
	private final String final__2;
	private final String extends__2;


	Com4(cOM7 short_, String throw__2,
			String final__2, String extends__2) {
		this.short_ = short_;
		this.throw__2 = throw__2;
		this.final__2 = final__2;
		this.extends__2 = extends__2;
	}

	@Override
	public final Object call() {
		this.short_.final__2.super_();

		return this.short_.final__2.static_().throw__15(this.throw__2, this.final__2, this.extends__2);
	}
}
