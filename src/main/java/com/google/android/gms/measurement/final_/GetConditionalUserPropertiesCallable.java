package com.google.android.gms.measurement.final_;

import java.util.concurrent.Callable;

final class GetConditionalUserPropertiesCallable implements Callable{
	private final MeasurementServiceImpl service;
	private final String name;
	private final AppMetadata appMetadata;
	private final String origin;

	/**
	 * The constructor takes origin before name, and call() passes them in the same order. Both are
	 * Strings, so a swap at a call site compiles.
	 */
	GetConditionalUserPropertiesCallable(final MeasurementServiceImpl service, final AppMetadata appMetadata, final String origin, final String name){
		this.service = service;
		this.appMetadata = appMetadata;
		this.origin = origin;
		this.name = name;
	}

	@Override
	public final Object call() {
		// super_() on the service's host runs before getDatabase() is used. Only the app id field
		// of the AppMetadata is passed to the lookup.
		service.host.super_();
		return service.host.getDatabase().getConditionalUserProperties(appMetadata.appId, origin, name);
	}

}
