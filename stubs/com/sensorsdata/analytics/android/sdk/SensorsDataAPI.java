// Stand-in for the SensorsData analytics SDK's SensorsDataAPI (com.sensorsdata.analytics.android:SensorsAnalyticsSDK,
// not served by Maven Central). Analytics is not rebuilt: events, super properties and the login id are kept in
// memory, and a flush only empties the queue; nothing is sent.
package com.sensorsdata.analytics.android.sdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SensorsDataAPI {
    private static SensorsDataAPI instance;
    private static SAConfigOptions configOptions;

    private final JSONObject superProperties = new JSONObject();
    private final List<JSONObject> queue = new ArrayList<>();
    private SensorsDataDynamicSuperProperties dynamicSuperProperties;
    private String distinctId;
    private String loginId;

    public static synchronized void startWithConfigOptions(Context context, SAConfigOptions options) {
        configOptions = options;
        if (instance == null) instance = new SensorsDataAPI();
    }

    public static synchronized SensorsDataAPI sharedInstance() {
        if (instance == null) instance = new SensorsDataAPI();
        return instance;
    }

    public static SensorsDataAPI sharedInstance(Context context) {
        return sharedInstance();
    }

    public static boolean isSDKDisabled() {
        return configOptions == null;
    }

    public static SAConfigOptions getConfigOptions() {
        return configOptions != null ? configOptions : new SAConfigOptions(null);
    }

    public synchronized void track(String eventName) {
        track(eventName, null);
    }

    /**
     * Only the super, dynamic and given properties are merged here; the SDK also adds preset
     * properties such as the event time and library details.
     */
    public synchronized void track(String eventName, JSONObject properties) {
        JSONObject event = new JSONObject();
        try {
            JSONObject all = new JSONObject();
            copy(superProperties, all);
            if (dynamicSuperProperties != null) copy(dynamicSuperProperties.getDynamicSuperProperties(), all);
            copy(properties, all);
            event.put("event", eventName);
            event.put("distinct_id", loginId != null ? loginId : distinctId);
            event.put("properties", all);
        } catch (JSONException ignored) {
        }
        queue.add(event);
    }

    private static void copy(JSONObject from, JSONObject to) throws JSONException {
        if (from == null) return;
        for (Iterator<String> it = from.keys(); it.hasNext(); ) {
            String key = it.next();
            to.put(key, from.opt(key));
        }
    }

    public synchronized void flush() {
        queue.clear();
    }

    public void flushSync() {
        flush();
    }

    /**
     * No $SignUp event is queued here, and the two-argument form drops its properties, unlike the
     * SDK, whose login records one.
     */
    public void login(String loginId) {
        this.loginId = loginId;
    }

    public void login(String loginId, JSONObject properties) {
        login(loginId);
    }

    public void logout() {
        loginId = null;
    }

    public void identify(String distinctId) {
        this.distinctId = distinctId;
    }

    public void enableDataCollect() {
        getConfigOptions().enableDataCollect(true);
    }

    public synchronized void registerSuperProperties(JSONObject properties) {
        try {
            copy(properties, superProperties);
        } catch (JSONException ignored) {
        }
    }

    public void registerDynamicSuperProperties(SensorsDataDynamicSuperProperties properties) {
        dynamicSuperProperties = properties;
    }

    /**
     * This tracks on every call, while the SDK records installation only once per install.
     */
    public void trackInstallation(String eventName, JSONObject properties) {
        track(eventName, properties);
    }

    public void trackAppInstall() {
        trackInstallation("$AppInstall", null);
    }

    public void trackAppInstall(JSONObject properties) {
        trackInstallation("$AppInstall", properties);
    }

    public void trackFragmentAppViewScreen() {
    }

    public void trackViewScreen(Activity activity) {
        trackViewScreen((Object) activity);
    }

    public void trackViewScreen(Object fragment) {
        if (fragment != null) track("$AppViewScreen", screen(fragment.getClass().getName()));
    }

    public void trackViewScreen(String url, JSONObject properties) {
        JSONObject p = screen(url);
        try {
            copy(properties, p);
        } catch (JSONException ignored) {
        }
        track("$AppViewScreen", p);
    }

    private static JSONObject screen(String name) {
        JSONObject p = new JSONObject();
        try {
            p.put("$screen_name", name);
        } catch (JSONException ignored) {
        }
        return p;
    }

    public void trackViewAppClick(View view) {
        trackViewAppClick(view, null);
    }

    public void trackViewAppClick(View view, JSONObject properties) {
        track("$AppClick", properties);
    }

    public void setViewProperties(View view, JSONObject properties) {
    }

    public void ignoreView(View view) {
    }

    public void ignoreAutoTrackActivity(Class<?> activity) {
    }

    /**
     * Profile calls have empty bodies here, while the SDK sends them as user profile records.
     */
    public void profileSet(JSONObject properties) {
    }

    public void profileSet(String property, Object value) {
    }

    public void profileSetOnce(JSONObject properties) {
    }

    public void showUpWebView(WebView webView, boolean isSupportJellyBean, boolean enableVerify) {
    }
}
