// Stand-in for Play services' IAppMeasurementDynamiteService interface: the methods its proxy implements.
package app.util.arrays;

import android.os.Bundle;

import app.util.dynamic.WrappedObject;

/**
 * Unlike the AIDL interface it imitates, it does not extend IInterface, and no method declares
 * RemoteException, so callers need not catch it.
 */
public interface MeasurementService {
    void onActivityStarted(WrappedObject activity, long timestamp);
    void getCurrentScreenName(MeasurementCallback callback);
    void onActivityStopped(WrappedObject activity, long timestamp);
    void getSessionId(MeasurementCallback callback);
    void setUserId(String userId, long timestamp);
    void onActivityDestroyed(WrappedObject activity, long timestamp);
    void getGmpAppId(MeasurementCallback callback);
    void onActivityPaused(WrappedObject activity, long timestamp);
    void getAppInstanceId(MeasurementCallback callback);
    void logEvent(int priority, String message, WrappedObject param1, WrappedObject param2, WrappedObject param3);
    void setConsentDefaults(Bundle parameters, long timestamp);
    void setDefaultEventParameters(Bundle parameters, MeasurementCallback callback, long timestamp);
    void onActivityResumed(WrappedObject activity, long timestamp);
    void onActivitySaveInstanceState(WrappedObject activity, Bundle parameters, long timestamp);
    void setEventListener(WrappedObject listener, PacketInfo event, long timestamp);
    void getUserPropertiesForScope(WrappedObject activity, MeasurementCallback callback, long timestamp);
    void setCurrentScreen(WrappedObject activity, String screenName, String screenClass, long timestamp);
    void getMaxUserProperties(MeasurementCallback callback);
    void beginAdUnitExposure(String adUnitId, long timestamp);
    void getUserProperty(String key, MeasurementCallback callback);
    void logEventInternal(String origin, String key, Bundle parameters);
    void logEventAndBundle(String key, String param, Bundle params, boolean param1, boolean param2, long timestamp);
    void setUserProperty(String key, String param, WrappedObject wrappedValue, boolean param1, long timestamp);
    void getConditionalUserProperties(String key, String param, MeasurementCallback callback);
    void getUserPropertiesByName(String key, String param, boolean param1, MeasurementCallback callback);
}
