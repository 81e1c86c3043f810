package com.google.android.gms.measurement.final_;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Declares the two BroadcastReceiver calls, onReceive and goAsync, so broadcasts can be handled
 * through an interface.
 */
public interface BroadcastHandler {
    void onReceive(Context context, Intent intent);

    BroadcastReceiver.PendingResult goAsync();
}
