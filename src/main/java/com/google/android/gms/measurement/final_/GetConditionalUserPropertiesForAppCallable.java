/*
 * Holds an app id, origin and name. call() runs super_() on the service's host and then returns
 * that host database's conditional user properties for those three values, typed as a raw Object.
 */
package com.google.android.gms.measurement.final_;

import java.util.concurrent.Callable;

final class GetConditionalUserPropertiesForAppCallable implements Callable {
	private final MeasurementServiceImpl service;
	private final String appId;
	private final String origin;
	private final String name;


	GetConditionalUserPropertiesForAppCallable(MeasurementServiceImpl service, String appId,
			String origin, String name) {
		this.service = service;
		this.appId = appId;
		this.origin = origin;
		this.name = name;
	}

	@Override
	public final Object call() {
		this.service.host.super_();

		return this.service.host.getDatabase().getConditionalUserProperties(this.appId, this.origin, this.name);
	}
}
