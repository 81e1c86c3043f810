/*
 * Client-side binder proxy for a measurement service. Each call takes a parcel from obtainParcel,
 * writes its arguments in a fixed order and sends it with transactVoid under that method's
 * transaction code. No call reads a reply, so methods that fetch data pass a MeasurementCallback
 * for the remote side to answer through. The write order and the codes must match what the remote
 * implementation reads: reordering two writes or changing a code sends data to the wrong slot or
 * method. Wrapped objects and callbacks go through writeInterface, Bundles and other parcelables
 * through writeParcelable, and booleans through writeBoolean.
 */
package app.util.arrays;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import app.ads.identifier.ParcelUtils;
import app.util.dynamic.WrappedObject;

/**
 * Proxy for the measurement service interface.
 */
public final class MeasurementServiceProxy extends RemoteServiceProxy implements
    MeasurementService {

  /**
   * Hands the binder and the interface descriptor string to the superclass.
   */
  MeasurementServiceProxy(IBinder instance) {
    super(instance, "com.google.android.gms.measurement.api.internal.IAppMeasurementDynamiteService");
  }

  @Override
  public final void onActivityStarted(WrappedObject activity, long timestamp) {
    // The lifecycle calls share one layout, activity then timestamp, and differ only in code: 25
    // paused, 26 started, 28 stopped, 29 destroyed, 30 resumed.
    Parcel parcel = obtainParcel();
    ParcelUtils.writeInterface(parcel, activity);
    parcel.writeLong(timestamp);
    transactVoid(26, parcel);
  }

  @Override
  public final void getCurrentScreenName(
      MeasurementCallback callback) {
    // Only the callback is sent. Any result has to come back through it, because the method
    // returns nothing.
    Parcel parcel = obtainParcel();
    ParcelUtils.writeInterface(parcel, callback);
    transactVoid(22, parcel);
  }

  @Override
  public final void onActivityStopped(WrappedObject activity, long timestamp) {
    Parcel parcel = obtainParcel();
    ParcelUtils.writeInterface(parcel, activity);
    parcel.writeLong(timestamp);
    transactVoid(28, parcel);
  }

  @Override
  public final void getSessionId(MeasurementCallback callback) {
    Parcel parcel = obtainParcel();
    ParcelUtils.writeInterface(parcel, callback);
    transactVoid(21, parcel);
  }

  @Override
  public final void setUserId(String userId, long timestamp) {
    Parcel parcel = obtainParcel();
    parcel.writeString(userId);
    parcel.writeLong(timestamp);
    transactVoid(24, parcel);
  }

  @Override
  public final void onActivityDestroyed(WrappedObject activity, long timestamp) {
    Parcel parcel = obtainParcel();
    ParcelUtils.writeInterface(parcel, activity);
    parcel.writeLong(timestamp);
    transactVoid(29, parcel);
  }

  @Override
  public final void getGmpAppId(MeasurementCallback callback) {
    Parcel parcel = obtainParcel();
    ParcelUtils.writeInterface(parcel, callback);
    transactVoid(16, parcel);
  }

  @Override
  public final void onActivityPaused(WrappedObject activity, long timestamp) {
    Parcel parcel = obtainParcel();
    ParcelUtils.writeInterface(parcel, activity);
    parcel.writeLong(timestamp);
    transactVoid(25, parcel);
  }

  @Override
  public final void getAppInstanceId(MeasurementCallback callback) {
    Parcel parcel = obtainParcel();
    ParcelUtils.writeInterface(parcel, callback);
    transactVoid(19, parcel);
  }

  @Override
  public final void logEvent(int priority, String message, WrappedObject param1,
      WrappedObject param2, WrappedObject param3) {

    Parcel parcel = obtainParcel();
    // The layout is an int, a string, then three interface slots; param1 to param3 must keep their
    // positions.
    parcel.writeInt(priority);
    parcel.writeString(message);
    ParcelUtils.writeInterface(parcel, param1);
    ParcelUtils.writeInterface(parcel, param2);
    ParcelUtils.writeInterface(parcel, param3);
    transactVoid(33, parcel);
  }

  @Override
  public final void setConsentDefaults(Bundle parameters, long timestamp) {
    Parcel parcel = obtainParcel();
    // Here the Bundle goes before the timestamp, with no interface ahead of it.
    ParcelUtils.writeParcelable(parcel, parameters);
    parcel.writeLong(timestamp);
    transactVoid(8, parcel);
  }

  @Override
  public final void setDefaultEventParameters(Bundle parameters, MeasurementCallback callback,
      long timestamp) {
    Parcel parcel = obtainParcel();
    ParcelUtils.writeParcelable(parcel, parameters);
    ParcelUtils.writeInterface(parcel, callback);
    parcel.writeLong(timestamp);
    transactVoid(32, parcel);
  }

  @Override
  public final void onActivityResumed(WrappedObject activity, long timestamp) {
    Parcel parcel = obtainParcel();
    ParcelUtils.writeInterface(parcel, activity);
    parcel.writeLong(timestamp);
    transactVoid(30, parcel);
  }

  @Override
  public final void onActivitySaveInstanceState(WrappedObject activity, Bundle parameters,
      long timestamp) {
    Parcel parcel = obtainParcel();
    // The save-state call puts the Bundle between the activity and the timestamp, so it cannot
    // share the plain lifecycle layout.
    ParcelUtils.writeInterface(parcel, activity);
    ParcelUtils.writeParcelable(parcel, parameters);
    parcel.writeLong(timestamp);
    transactVoid(27, parcel);
  }

  @Override
  public final void setEventListener(WrappedObject listener, PacketInfo event, long timestamp) {
    Parcel parcel = obtainParcel();
    // Code 1 carries the listener interface, then the PacketInfo parcelable, then the timestamp.
    ParcelUtils.writeInterface(parcel, listener);
    ParcelUtils.writeParcelable(parcel, event);
    parcel.writeLong(timestamp);
    transactVoid(1, parcel);
  }

  @Override
  public final void getUserPropertiesForScope(WrappedObject activity, MeasurementCallback callback,
      long timestamp) {
    Parcel parcel = obtainParcel();
    ParcelUtils.writeInterface(parcel, activity);
    ParcelUtils.writeInterface(parcel, callback);
    parcel.writeLong(timestamp);
    transactVoid(31, parcel);
  }

  @Override
  public final void setCurrentScreen(WrappedObject activity, String screenName,
      String screenClass,
      long timestamp) {
    Parcel parcel = obtainParcel();
    // Two strings follow the activity, screen name before screen class. Swapping the writes would
    // swap their meaning on the remote side.
    ParcelUtils.writeInterface(parcel, activity);
    parcel.writeString(screenName);
    parcel.writeString(screenClass);
    parcel.writeLong(timestamp);
    transactVoid(15, parcel);
  }

  @Override
  public final void getMaxUserProperties(MeasurementCallback callback) {
    Parcel parcel = obtainParcel();
    ParcelUtils.writeInterface(parcel, callback);
    transactVoid(17, parcel);
  }

  @Override
  public final void beginAdUnitExposure(String adUnitId, long timestamp) {
    Parcel parcel = obtainParcel();
    parcel.writeString(adUnitId);
    parcel.writeLong(timestamp);
    transactVoid(23, parcel);
  }

  @Override
  public final void getUserProperty(String key, MeasurementCallback callback) {
    Parcel parcel = obtainParcel();
    parcel.writeString(key);
    ParcelUtils.writeInterface(parcel, callback);
    transactVoid(6, parcel);
  }

  @Override
  public final void logEventInternal(String origin, String key, Bundle parameters) {
    Parcel parcel = obtainParcel();
    parcel.writeString(origin);
    parcel.writeString(key);
    ParcelUtils.writeParcelable(parcel, parameters);
    transactVoid(9, parcel);
  }

  @Override
  public final void logEventAndBundle(String key, String param, Bundle params,
      boolean param1, boolean param2, long timestamp) {
    // The two booleans go after the Bundle and before the timestamp, in parameter order.
    Parcel parcel = obtainParcel();
    parcel.writeString(key);
    parcel.writeString(param);
    ParcelUtils.writeParcelable(parcel, params);
    ParcelUtils.writeBoolean(parcel, param1);
    ParcelUtils.writeBoolean(parcel, param2);
    parcel.writeLong(timestamp);
    transactVoid(2, parcel);
  }

  @Override
  public final void setUserProperty(String key, String param, WrappedObject wrappedValue,
      boolean param1, long timestamp) {
    Parcel parcel = obtainParcel();
    // The value travels as a wrapped interface, followed by the boolean and the timestamp.
    parcel.writeString(key);
    parcel.writeString(param);
    ParcelUtils.writeInterface(parcel, wrappedValue);
    ParcelUtils.writeBoolean(parcel, param1);
    parcel.writeLong(timestamp);
    transactVoid(4, parcel);
  }

  @Override
  public final void getConditionalUserProperties(String key, String param,
      MeasurementCallback callback) {
    Parcel parcel = obtainParcel();
    parcel.writeString(key);
    parcel.writeString(param);
    ParcelUtils.writeInterface(parcel, callback);
    transactVoid(10, parcel);
  }

  @Override
  public final void getUserPropertiesByName(String key, String param, boolean param1,
      MeasurementCallback callback) {
    // Here the boolean comes before the callback. getConditionalUserProperties writes its callback
    // right after its two strings, so the two layouts are not interchangeable.
    Parcel parcel = obtainParcel();
    parcel.writeString(key);
    parcel.writeString(param);
    ParcelUtils.writeBoolean(parcel, param1);
    ParcelUtils.writeInterface(parcel, callback);
    transactVoid(5, parcel);
  }
}
