/*
 * Declares the operations that IMeasurementServiceStub decodes from Binder transactions, one
 * method per transaction code. The stub passes arguments in the order it reads them from the
 * parcel. Only some methods declare RemoteException.
 */
package com.google.android.gms.measurement.final_;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * Extends IInterface, so implementations expose an IBinder through asBinder(). Arguments and
 * results use Parcelable types such as AppMetadata, EventParcel and ConditionalUserPropertyParcel, or plain values, strings and lists of
 * those.
 */
public interface IMeasurementService extends IInterface{
	void throw__9(EventParcel eventInfo, String packageName, String origin);

	void throw__6(long timestamp, String eventName, String data, String packageName);

	byte[] throw__13(EventParcel eventInfo, String packageName);

	void extends__2(AppMetadata conditionalUserProperty);

	void throw__8(EventParcel eventInfo, AppMetadata conditionalUserProperty);

	String getAppInstanceId(AppMetadata appMetadata) throws RemoteException;

	List<UserAttributeParcel> throw__2(AppMetadata query, boolean clear);

	/**
	 * Reached through transaction code 13, which carries only the property; the overload below is
	 * code 12, which also carries AppMetadata.
	 */
	void setConditionalUserProperty(ConditionalUserPropertyParcel property) throws RemoteException;

	void setConditionalUserProperty(ConditionalUserPropertyParcel property, AppMetadata appMetadata) throws RemoteException;

	void throw__12(UserAttributeParcel attr, AppMetadata conditionalUserProperty);

	void final__3(AppMetadata conditionalUserProperty);

	/**
	 * Transaction code 16. This lookup and the code 17 lookup below differ in whether the app is
	 * identified by AppMetadata or by an app id string.
	 */
	List<ConditionalUserPropertyParcel> getConditionalUserProperties(String origin, String name, AppMetadata appMetadata) throws RemoteException;

	List<UserAttributeParcel> throw__4(String packageName, String origin, String name, boolean clear);

	List<UserAttributeParcel> throw__5(String packageName, String origin, boolean clear, AppMetadata parcel);

	List<ConditionalUserPropertyParcel> getConditionalUserPropertiesForApp(String appId, String origin, String name) throws RemoteException;

    void throw__7(AppMetadata conditionalUserProperty);
}
