// Stand-in for the AppsFlyer attribution SDK (com.appsflyer:af-android-sdk), an ad-attribution service that is
// not rebuilt: it keeps its settings and the events it is given on this device, sends nothing, and reports
// that the attribution server cannot be reached.
package com.appsflyer;

import android.app.Application;
import android.content.Context;

import com.appsflyer.attribution.AppsFlyerRequestListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppsFlyerLib {
    /** Error code the stand-in reports from start: the attribution server is not reachable. */
    public static final int ERROR_NO_SERVER = -1;

    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    private final List<Map<String, Object>> events = new ArrayList<>();
    private boolean collectImei = true;
    private String devKey;
    private String customerUserId;
    private AppsFlyerConversionListener conversionListener;

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public void setCollectIMEI(boolean collect) {
        collectImei = collect;
    }

    public AppsFlyerLib init(String key, AppsFlyerConversionListener listener, Context context) {
        devKey = key;
        conversionListener = listener;
        return this;
    }

    /** No attribution server: the listener hears an error and the conversion listener a failure. */
    public void start(Application application, String key, AppsFlyerRequestListener listener) {
        if (listener != null) {
            listener.onError(ERROR_NO_SERVER, "attribution server not available");
        }
        if (conversionListener != null) {
            conversionListener.onConversionDataFail("attribution server not available");
        }
    }

    public void setCustomerUserId(String id) {
        customerUserId = id;
    }

    public void logEvent(Context context, String eventName, Map<String, Object> values) {
        Map<String, Object> event = new HashMap<>();
        if (values != null) {
            event.putAll(values);
        }
        event.put("af_event_name", eventName);
        synchronized (events) {
            events.add(event);
        }
    }
}
