package com.google.android.gms.internal.ads;

final class oo0 implements com.google.android.gms.common.internal.BaseGmsClient.BaseOnConnectionFailedListener {
	private final ko0 owner;

	oo0(ko0 owner) {
		this.owner = owner;
	}

	@Override
	public final void onConnectionFailed(app.common.ConnectionResult result) {
		// Runs under the owner's lock, so threads woken by notifyAll already see new_ cleared.
		synchronized(owner.lock) {
			owner.new_ = null;
			if(owner.extends__2 != null) {
				ko0.access$300(owner, null);
			}

			owner.lock.notifyAll();
		}

	}
}
