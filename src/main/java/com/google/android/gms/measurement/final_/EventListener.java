package com.google.android.gms.measurement.final_;

import android.os.Bundle;

/**
 * Callback for one event, given a package name, an event name, a parameter bundle and a timestamp.
 */
public interface EventListener {
	void onEvent(String packageName, String name, Bundle params, long timestamp);
}
