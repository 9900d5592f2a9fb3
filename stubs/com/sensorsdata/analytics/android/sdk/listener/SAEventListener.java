// Stand-in for the SensorsData SDK's SAEventListener (not served by Maven Central).
package com.sensorsdata.analytics.android.sdk.listener;

import org.json.JSONObject;

public interface SAEventListener {
    void trackEvent(JSONObject eventData);

    void login();

    void logout();

    void identify();

    void resetAnonymousId();
}
