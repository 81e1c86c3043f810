package com.google.android.gms.measurement.final_;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * Extends IInterface, so implementations expose an IBinder through asBinder(). Arguments and
 * results use Parcelable types such as Nul, cOm5 and coM4, or plain values, strings and lists of
 * those.
 */
public interface LpT7 extends IInterface{
	void throw__9(cOm5 eventInfo, String packageName, String origin);

	void throw__6(long timestamp, String eventName, String data, String packageName);

	/**
	 * This call is the only one here that returns raw bytes.
	 */
	byte[] throw__13(cOm5 eventInfo, String packageName);

	void extends__2(Nul conditionalUserProperty);

	void throw__8(cOm5 eventInfo, Nul conditionalUserProperty);

	String short_(Nul conditionalUserProperty) throws RemoteException;

	List<lPt3> throw__2(Nul query, boolean clear);

	void throw__10(coM4 outCondition) throws RemoteException;

	void throw__11(coM4 conditionalUserProperty, Nul parcel) throws RemoteException;

	void throw__12(lPt3 attr, Nul conditionalUserProperty);

	void final__3(Nul conditionalUserProperty);

	List<coM4> throw__3(String packageName, String origin, Nul conditionalUserProperty) throws RemoteException;

	List<lPt3> throw__4(String packageName, String origin, String name, boolean clear);

	List<lPt3> throw__5(String packageName, String origin, boolean clear, Nul parcel);

	List<coM4> final__2(String eventName, String packageName, String origin) throws RemoteException;

    void throw__7(Nul conditionalUserProperty);
}
