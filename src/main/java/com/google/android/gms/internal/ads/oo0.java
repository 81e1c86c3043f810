package com.google.android.gms.internal.ads;

final class oo0 implements com.google.android.gms.common.internal.BaseGmsClient.BaseOnConnectionFailedListener {
	private final ko0 throw__2;

	oo0(ko0 owner) {
		this.throw__2 = owner;
	}

	@Override
	public final void onConnectionFailed(app.common.ConnectionResult result) {
		// Runs under the final__2 lock, so threads woken by notifyAll already see new_ cleared.
		synchronized(throw__2.final__2) {
			throw__2.new_ = null;
			if(throw__2.extends__2 != null) {
				ko0.access$300(throw__2, null);
			}

			throw__2.final__2.notifyAll();
		}

	}
}
