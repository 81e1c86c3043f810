package com.google.android.gms.measurement.final_;

import android.content.Context;

public final class Con {
	final Context throw__2;

	public Con(Context context) {
		com.google.android.gms.common.internal.Preconditions.checkNotNull(context);
		// Holding the application context keeps a passed-in Activity from being retained; the
		// result is checked again because it can be null.
		context = context.getApplicationContext();
		com.google.android.gms.common.internal.Preconditions.checkNotNull(context);
		this.throw__2 = context;
	}
}
