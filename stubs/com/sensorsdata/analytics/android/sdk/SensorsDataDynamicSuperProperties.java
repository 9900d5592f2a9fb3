// Stand-in for the SensorsData SDK's SensorsDataDynamicSuperProperties (not served by Maven Central).
package com.sensorsdata.analytics.android.sdk;

import org.json.JSONObject;

public interface SensorsDataDynamicSuperProperties {
    JSONObject getDynamicSuperProperties();
}
