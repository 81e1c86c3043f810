package com.google.android.gms.measurement.final_;

final class LpT8 implements Runnable{

	@Override
	public void run(){
	}

}
