/*
 * Rebuilds an AppMetadata from a safe-parcel. validateObjectHeader gives the end offset, the loop
 * reads one field header at a time and stores ids 2 to 19 into locals, and ensureAtEnd confirms
 * the reads stopped exactly at that end before the constructor is called. Any field absent from
 * the parcel keeps the default set before the loop.
 */
package com.google.android.gms.measurement.final_;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.const_.SafeParcelReader;

public final class AppMetadataCreator implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(final Parcel in) {
		final int end = SafeParcelReader.validateObjectHeader(in);
		String name = null;
		long creationTimestamp = 0L;
		long triggerTimestamp = 0L;
		String triggeredEventName = null;
		String timedOutEventName = null;
		String expiredEventName = null;
		String timedOutEventOrigin = null;
		String triggeredEventOrigin = null;
		String appId = null;
		// An absent field 11 leaves Integer.MIN_VALUE widened to long, that is -2147483648, rather
		// than 0.
		long timeToLive = Integer.MIN_VALUE;
		// Absent fields 9, 16 and 17 default to true; the other two booleans, ids 10 and 18,
		// default to false.
		boolean active = true;
		boolean debugMode = false;
		int triggerEventDelay = 0;
		long triggerTimeout = 0L;
		long duration = 0L;
		boolean durationTime = true;
		boolean triggerEnabled = true;
		boolean durationExpirationTime = false;
		int fieldId;
		// Reads one field per pass until the end offset; if an id appears twice, the later value
		// overwrites the earlier one.
		while(in.dataPosition() < end){
			fieldId = SafeParcelReader.readHeader(in);
			switch (SafeParcelReader.getFieldId(fieldId)){
				case 2:
				appId = SafeParcelReader.createString(in, fieldId);
				break;
				case 3:
				name = SafeParcelReader.createString(in, fieldId);
				break;
				case 4:
				triggeredEventOrigin = SafeParcelReader.createString(in, fieldId);
				break;
				case 5:
				timedOutEventName = SafeParcelReader.createString(in, fieldId);
				break;
				case 6:
				creationTimestamp = SafeParcelReader.readLong(in, fieldId);
				break;
				case 7:
				triggerTimestamp = SafeParcelReader.readLong(in, fieldId);
				break;
				case 8:
				triggeredEventName = SafeParcelReader.createString(in, fieldId);
				break;
				case 9:
				active = SafeParcelReader.readBoolean(in, fieldId);
				break;
				case 10:
				debugMode = SafeParcelReader.readBoolean(in, fieldId);
				break;
				case 11:
				timeToLive = SafeParcelReader.readLong(in, fieldId);
				break;
				case 12:
				expiredEventName = SafeParcelReader.createString(in, fieldId);
				break;
				case 13:
				triggerTimeout = SafeParcelReader.readLong(in, fieldId);
				break;
				case 14:
				duration = SafeParcelReader.readLong(in, fieldId);
				break;
				case 15:
				triggerEventDelay = SafeParcelReader.readInt(in, fieldId);
				break;
				case 16:
				durationTime = SafeParcelReader.readBoolean(in, fieldId);
				break;
				case 17:
				triggerEnabled = SafeParcelReader.readBoolean(in, fieldId);
				break;
				case 18:
				durationExpirationTime = SafeParcelReader.readBoolean(in, fieldId);
				break;
				case 19:
				timedOutEventOrigin = SafeParcelReader.createString(in, fieldId);
				break;
				default:
				// Ids outside 2 to 19 are skipped by their encoded length, so unknown fields do
				// not stop the read.
				SafeParcelReader.skipUnknownField(in, fieldId);
			}
		}
		// Fails the read when the position is not exactly at end after the loop.
		SafeParcelReader.ensureAtEnd(in, end);
		// Arguments follow field ids 2 through 19 in order. Keep this list in step with the AppMetadata
		// constructor when fields are added.
		return new AppMetadata(appId, name, triggeredEventOrigin, timedOutEventName, creationTimestamp, triggerTimestamp, triggeredEventName, active, debugMode, timeToLive, expiredEventName, triggerTimeout, duration, triggerEventDelay, durationTime, triggerEnabled, durationExpirationTime, timedOutEventOrigin);
	}

	@Override
	public final Object[] newArray(final int size) {
		// Returns a typed AppMetadata array of the given size with every slot null.
		return new AppMetadata[size];
	}
}
