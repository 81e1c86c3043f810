package com.google.android.gms.measurement.appinstance;

final class LpT8 implements Runnable{

	@Override
	public void run(){
	}

}
