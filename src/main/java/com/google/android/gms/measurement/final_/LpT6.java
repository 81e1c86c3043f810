package com.google.android.gms.measurement.final_;

import java.util.concurrent.Callable;

final class LpT6 implements Callable{
	private final cOM7 short_;
	private final String extends__2;
	private final AppMetadata throw__2;
	private final String final__2;

	LpT6(final cOM7 host, final AppMetadata conditionalUserProperty, final String packageName, final String origin){
		this.short_ = host;
		this.throw__2 = conditionalUserProperty;
		this.final__2 = packageName;
		this.extends__2 = origin;
	}

	@Override
	public final Object call() {
		// super_() on the host's final__2 runs before static_() is used. Only the final__2 field
		// of the AppMetadata is passed to the lookup.
		short_.final__2.super_();
		return short_.final__2.static_().throw__15(throw__2.final__2, final__2, extends__2);
	}

}
