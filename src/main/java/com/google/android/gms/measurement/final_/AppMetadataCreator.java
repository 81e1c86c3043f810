package com.google.android.gms.measurement.final_;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.const_.lpT1;

public final class AppMetadataCreator implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(final Parcel in) {
		// Fields are read until the data position reaches the end offset returned here. Any field
		// absent from the parcel keeps the default set below.
		final int end = lpT1.final__2(in);
		String name = null;
		long creationTimestamp = 0L;
		long triggerTimestamp = 0L;
		String triggeredEventName = null;
		String timedOutEventName = null;
		String expiredEventName = null;
		String timedOutEventOrigin = null;
		String triggeredEventOrigin = null;
		String appId = null;
		// The default time to live, used when field 11 is absent, is the smallest int value
		// widened to long.
		long timeToLive = Integer.MIN_VALUE;
		boolean active = true;
		boolean debugMode = false;
		int triggerEventDelay = 0;
		long triggerTimeout = 0L;
		long duration = 0L;
		boolean durationTime = true;
		boolean triggerEnabled = true;
		boolean durationExpirationTime = false;
		int fieldId;
		while(in.dataPosition() < end){
			fieldId = lpT1.throw__3(in);
			switch (lpT1.throw__2(fieldId)){
				case 2:
				appId = lpT1.short_(in, fieldId);
				break;
				case 3:
				name = lpT1.short_(in, fieldId);
				break;
				case 4:
				triggeredEventOrigin = lpT1.short_(in, fieldId);
				break;
				case 5:
				timedOutEventName = lpT1.short_(in, fieldId);
				break;
				case 6:
				creationTimestamp = lpT1.continue_(in, fieldId);
				break;
				case 7:
				triggerTimestamp = lpT1.continue_(in, fieldId);
				break;
				case 8:
				triggeredEventName = lpT1.short_(in, fieldId);
				break;
				case 9:
				active = lpT1.this_(in, fieldId);
				break;
				case 10:
				debugMode = lpT1.this_(in, fieldId);
				break;
				case 11:
				timeToLive = lpT1.continue_(in, fieldId);
				break;
				case 12:
				expiredEventName = lpT1.short_(in, fieldId);
				break;
				case 13:
				triggerTimeout = lpT1.continue_(in, fieldId);
				break;
				case 14:
				duration = lpT1.continue_(in, fieldId);
				break;
				case 15:
				triggerEventDelay = lpT1.default_(in, fieldId);
				break;
				case 16:
				durationTime = lpT1.this_(in, fieldId);
				break;
				case 17:
				triggerEnabled = lpT1.this_(in, fieldId);
				break;
				case 18:
				durationExpirationTime = lpT1.this_(in, fieldId);
				break;
				case 19:
				timedOutEventOrigin = lpT1.short_(in, fieldId);
				break;
				default:
				// Unknown field ids are skipped, so parcels carrying extra fields still read.
				lpT1.catch_(in, fieldId);
			}
		}
		// Runs after the loop, with the same end offset that bounded the loop.
		lpT1.else_(in, end);
		// Arguments follow field ids 2 through 19 in order. Keep this list in step with the AppMetadata
		// constructor when fields are added.
		return new AppMetadata(appId, name, triggeredEventOrigin, timedOutEventName, creationTimestamp, triggerTimestamp, triggeredEventName, active, debugMode, timeToLive, expiredEventName, triggerTimeout, duration, triggerEventDelay, durationTime, triggerEnabled, durationExpirationTime, timedOutEventOrigin);
	}

	@Override
	public final Object[] newArray(final int size) {
		return new AppMetadata[size];
	}
}
