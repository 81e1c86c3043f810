package com.google.android.gms.measurement.final_;

/**
 * Runnable whose run() does nothing, for places that need a task object.
 */
final class EmptyRunnable implements Runnable{

	@Override
	public void run(){
	}

}
