package com.google.android.gms.measurement.final_;

final class LpT2 extends DelayedTask{
	private final MeasurementServiceClient new_;

	LpT2(final MeasurementServiceClient analytics, final ComponentEnvironment appComponent){
		super(appComponent);
		this.new_ = analytics;
	}

	@Override
	public final void runDelayed(){
		new_.switch_();
	}

}
