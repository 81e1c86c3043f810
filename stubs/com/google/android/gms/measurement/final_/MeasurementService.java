// Stand-in for Play services' IMeasurementService under its readable method names, as its proxy calls it.
package com.google.android.gms.measurement.final_;

import android.os.RemoteException;

import java.util.List;

public interface MeasurementService {
    List<ConditionalUserPropertyParcel> getConditionalUserProperties(String first, String second, String third);
    void registerCallback(AppMetadata callback);
    String getAppInstanceId(AppMetadata callback);
    List<ConditionalUserPropertyParcel> getConditionalUserPropertiesWithCallback(String first, String second, AppMetadata callback);
    List<UserAttributeParcel> getUserProperties(String first, String second, String third, boolean flag);
    List<UserAttributeParcel> getUserPropertiesWithCallback(String first, String second, boolean flag, AppMetadata callback);
    void logEventAtTime(long time, String first, String second, String third);
    void registerEventInterceptor(EventParcel event, AppMetadata callback) throws RemoteException;
    void setCurrentScreen(EventParcel event, String first, String second) throws RemoteException;
    void clearConditionalUserProperty(ConditionalUserPropertyParcel property);
    void setConditionalUserPropertyWithCallback(ConditionalUserPropertyParcel property, AppMetadata callback);
    void setUserPropertyWithCallback(UserAttributeParcel record, AppMetadata callback);
}
