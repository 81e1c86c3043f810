/*
 * A DelayedTask whose runDelayed only calls switch_() on the MeasurementServiceClient given at
 * construction.
 */
package com.google.android.gms.measurement.final_;

final class LpT2 extends DelayedTask{
	private final MeasurementServiceClient serviceClient;

	LpT2(final MeasurementServiceClient serviceClient, final ComponentEnvironment appComponent){
		super(appComponent);
		this.serviceClient = serviceClient;
	}

	@Override
	public final void runDelayed(){
		serviceClient.switch_();
	}

}
