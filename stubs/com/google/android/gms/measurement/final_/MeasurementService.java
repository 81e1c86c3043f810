// Stand-in for Play services' IMeasurementService under its readable method names, as its proxy calls it.
package com.google.android.gms.measurement.final_;

import java.util.List;

public interface MeasurementService {
    List<coM4> getConditionalUserProperties(String first, String second, String third);
    void registerCallback(Nul callback);
    String getAppInstanceId(Nul callback);
    List<coM4> getConditionalUserPropertiesWithCallback(String first, String second, Nul callback);
    List<lPt3> getUserProperties(String first, String second, String third, boolean flag);
    List<lPt3> getUserPropertiesWithCallback(String first, String second, boolean flag, Nul callback);
    void logEventAtTime(long time, String first, String second, String third);
    void registerEventInterceptor(cOm5 event, Nul callback);
    void setCurrentScreen(cOm5 event, String first, String second);
    void clearConditionalUserProperty(coM4 property);
    void setConditionalUserPropertyWithCallback(coM4 property, Nul callback);
    void setUserPropertyWithCallback(lPt3 record, Nul callback);
}
