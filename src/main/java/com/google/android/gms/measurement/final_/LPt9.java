package com.google.android.gms.measurement.final_;

import android.os.Bundle;

public interface LPt9 {
	/**
	 * Receives one named event with its Bundle parameters and timestamp.
	 */
	void throw__2(String packageName, String name, Bundle params, long timestamp);
}
