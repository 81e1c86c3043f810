package com.google.android.gms.measurement.final_;

final class LpT2 extends DelayedTask{
	private final MeasurementServiceClient serviceClient;

	LpT2(final MeasurementServiceClient analytics, final ComponentEnvironment appComponent){
		super(appComponent);
		this.serviceClient = analytics;
	}

	@Override
	public final void runDelayed(){
		serviceClient.switch_();
	}

}
