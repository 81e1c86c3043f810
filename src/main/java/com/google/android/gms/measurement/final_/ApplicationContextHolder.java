/*
 * Stores the application-level Context derived from a caller's Context, checking both the given
 * and the derived value for null.
 */
package com.google.android.gms.measurement.final_;

import android.content.Context;

public final class ApplicationContextHolder {
	final Context context;

	public ApplicationContextHolder(Context context) {
		com.google.android.gms.common.internal.Preconditions.checkNotNull(context);
		context = context.getApplicationContext();
		// The parameter was reassigned, so this checks the application context.
		com.google.android.gms.common.internal.Preconditions.checkNotNull(context);
		this.context = context;
	}
}
