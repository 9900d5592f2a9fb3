/*
 * Connects the AppsFlyer SDK to the app through a singleton that is created lazily, and copies its
 * attribution callbacks into shared static fields. init3 sets up the library with this object as
 * the conversion listener, then startTracking binds the customer user id and starts the SDK. Each
 * of the four listener callbacks ends in parseAdAttribute. That method hands the data to the
 * install reporter and refreshes adAttribute through the attribute parser. When the data parsed
 * successfully, it also stores adAttribute once as a user profile value on a computation thread.
 * getAttributes reads tag values back from the same parser, so it reflects the last non-empty data
 * parsed.
 */
package com.dorvinia.cylavik.commonbusiness.sdk.appsflyer;

import androidx.annotation.NonNull;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.appsflyer.attribution.AppsFlyerRequestListener;
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.commonbusiness.cobub.CobubEventTracker;
import com.dorvinia.cylavik.commonbusiness.utils.AppUtils;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.sdk.platformtools.AppContext;
import com.dorvinia.cylavik.sdk.platformtools.DeviceUtils;
import com.dorvinia.cylavik.sdk.platformtools.StringUtils;
import com.dorvinia.cylavik.utilities.StringHelper;

import cylenix.InstallAdInfoReporter;
import app.promote.PromoteEventHelper;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class AppsFlyerManager implements AppsFlyerConversionListener {

    private final static String logTag = "AppsFlyerManagerTag";
    private static final String appsFlyerDevKey = "YOUR_APPSFLYER_DEV_KEY";
    private final static boolean enabled = true;

    /**
     * Public mutable statics read by other code; the callbacks below overwrite them, and
     * clearInviteInfo resets four of them.
     */
    public static String inviteId = "";
    public static String inviteIdentify = "";
    public static String inviteSource = "";
    public static String extraData = "";
    public static String adAttribute = "";
    public static String defaultType = "game";
    public static boolean initialized = false;
    public static boolean pending = false;
    public static boolean firstLaunch = false;//是否第一次冷启动
    public static int firstLaunchCount = 0; //第一次启动的次数
    /**
     * VALUE_ONE is the only inviteSource accepted from conversion data once the launch is not a
     * first launch.
     */
    public static final String VALUE_ONE = "1";
    public static final String VALUE_TWO = "2";
    private final AppsFlyerAttributeParser attributeParser = new AppsFlyerAttributeParser();

    /**
     * The instance is created once, on the first call, when the JVM initialises SingletonHolder.
     */
    public static AppsFlyerManager getInstance() {
        BlockTracer2.enter(75096);
        AppsFlyerManager instance = SingletonHolder.instance;
        BlockTracer2.exit(75096);
        return instance;
    }

    private static class SingletonHolder {
        private static AppsFlyerManager instance = new AppsFlyerManager();
    }

    /**
     * Always returns true. IMEI collection is turned off before init and start run, and init
     * registers this instance as the conversion listener, so the callbacks below start arriving
     * only after this call.
     */
    public boolean init3() {
        BlockTracer2.enter(75097);
        Logz.tag(logTag).d("AppsFlyerManager init now!");
        AppsFlyerLib.getInstance().setCollectIMEI(false);
        AppsFlyerLib.getInstance().init(appsFlyerDevKey, this, AppContext.getContext());
        startTracking();
        PromoteEventHelper.clearTracker();
        BlockTracer2.exit(75097);
        return true;
    }

    public void startTracking() {
        BlockTracer2.enter(75099);
        Logz.tag(logTag).i("AppsFlyerManager startTracking now!");
        // Runs before start, so the customer user id is already set when the library begins
        // sending.
        bindAndroidDeviceId();
        // Passes the Application and a null dev key, so the key given to init is used; both
        // outcomes of the request are only logged.
        AppsFlyerLib.getInstance().start(AppContext.getApplication(), null, new AppsFlyerRequestListener() {
            @Override
            public void onSuccess() {
                BlockTracer2.enter(75037);
                Logz.tag(logTag).i("AppsFlyerManager onTrackingRequestSuccess");
                BlockTracer2.exit(75037);
            }

            @Override
            public void onError(int errorCode, @NonNull String errorDesc) {
                BlockTracer2.enter(75038);
                Logz.tag(logTag).i("AppsFlyerManager onTrackingRequestFailure %s", errorDesc);
                BlockTracer2.exit(75038);
            }
        });
        Logz.tag(logTag).i("AppsFlyerManager startTracking finish!");
        BlockTracer2.exit(75099);
    }

    /**
     * Returns true only for a non-empty Android ID that is not one of the three placeholder
     * strings; for example, an ID of NOPERMISSION gives false.
     */
    private boolean bindAndroidDeviceId() {
        BlockTracer2.enter(75098);
        String deviceId = DeviceUtils.getAndroidId();

        boolean result = false;
        // The result only says whether the Android ID is usable. The customer id below is set
        // either way, from getDeviceId.
        if (!StringUtils.isNullOrEmpty(deviceId) && !(deviceId.equals("UNKNOWN") || deviceId.equals("NOPERMISSION") || deviceId.equals("EXCEPTION"))) {
            result = true;
            Logz.tag(logTag).i("AppsFlyerManager bindAndroidDeviceId setAndroidId successfully");
        }

        AppsFlyerLib.getInstance().setCustomerUserId(AppUtils.INSTANCE.getDeviceId());
        Logz.tag(logTag).i("AppsFlyerManager bindAndroidDeviceId setCustomerUserId successfully");
        Logz.tag(logTag).i("AppsFlyerManager bindAndroidDeviceId result %s", result);

        BlockTracer2.exit(75098);
        return result;
    }

    /**
     * Leaves extraData, defaultType and the first-launch fields untouched.
     */
    public static void clearInviteInfo() {
        inviteId = "";
        inviteIdentify = "";
        inviteSource = "";
        adAttribute = "";
    }

    @Override
    public void onConversionDataFail(String errorMessage) {
        BlockTracer2.enter(75100);
        // Type 1 marks the install-conversion path and type 2 the app-open path; with null data
        // only the reporter runs and adAttribute keeps its previous value.
        parseAdAttribute(null, false, 1, true);
        Logz.tag(logTag).i("AppsFlyerManager onConversionDataFail :%s", errorMessage);
        BlockTracer2.exit(75100);
    }

    @Override
    public void onConversionDataSuccess(Map<String, Object> conversionData) {
        BlockTracer2.enter(75101);
        // Built only for the log; a map with one entry a=1 yields "data = { a : 1, }", and an
        // empty map yields "data = { }".
        String value = "data = { ";
        for (Map.Entry entry : conversionData.entrySet()) {
            String key = (String) entry.getKey();
            Object dataValue = entry.getValue();
            value += key + " : ";
            value += dataValue + ", ";
        }
        value += "}";

        Logz.tag(logTag).i("AppsFlyerManager onConversionDataSuccess data = " + value);

        // A key that is absent keeps the value left by an earlier callback rather than clearing
        // it.
        if (conversionData.containsKey("inviteId")) {
            inviteId = conversionData.get("inviteId").toString();
            Logz.tag(logTag).i("onConversionDataSuccess inviteId = " + inviteId);
        }
        if (conversionData.containsKey("inviteIdentify")) {
            inviteIdentify = conversionData.get("inviteIdentify").toString();
            Logz.tag(logTag).i("onConversionDataSuccess inviteIdentify = " + inviteIdentify);
        }
        boolean isFirstLaunch = false;
        if (conversionData.containsKey("is_first_launch")) {
            Object launchValue = conversionData.get("is_first_launch");
            if (launchValue instanceof Boolean) {
                isFirstLaunch = (Boolean) launchValue;
                // firstLaunch latches: the first true value sets it and raises the count to 1,
                // after which neither true nor false changes it, so a later false still leaves
                // firstLaunch true.
                if (firstLaunchCount == 0) {
                    if (isFirstLaunch) {
                        firstLaunch = isFirstLaunch;
                        firstLaunchCount++;
                    }
                }
                Logz.tag(logTag).i("onConversionDataSuccess is_first_launch = " + isFirstLaunch);
            }
        }
        if (conversionData.containsKey("inviteSource")) {
            String tempInviteSource = conversionData.get("inviteSource").toString();
            // After a first launch any source is taken; otherwise only "1" is taken, so "2"
            // arriving on a later launch leaves the previous inviteSource in place.
            if (firstLaunch) {
                inviteSource = tempInviteSource;
            } else {
                if (VALUE_ONE.equals(tempInviteSource)) {
                    inviteSource = tempInviteSource;
                }
            }
            Logz.tag(logTag).i("onConversionDataSuccess inviteSource = " + inviteSource);
        }
        // isFirstLaunch stays false when the key is missing or not a Boolean.
        parseAdAttribute(conversionData, true, 1, isFirstLaunch);
        BlockTracer2.exit(75101);
    }

    @Override
    public void onAppOpenAttribution(Map<String, String> conversionData) {
        BlockTracer2.enter(75102);
        String value = "data = { ";
        for (Map.Entry<String, String> entry : conversionData.entrySet()) {
            String key = entry.getKey();
            String dataValue = entry.getValue();
            value += key + " : ";
            value += dataValue + ", ";
        }
        value += "}";

        Logz.tag(logTag).i("AppsFlyerManager onAppOpenAttribution data = " + value);

        if (conversionData.containsKey("inviteId")) {
            inviteId = conversionData.get("inviteId");
            Logz.tag(logTag).i("onAppOpenAttribution inviteId = " + inviteId);
        }
        if (conversionData.containsKey("inviteIdentify")) {
            inviteIdentify = conversionData.get("inviteIdentify");
            Logz.tag(logTag).i("onAppOpenAttribution inviteIdentify = " + inviteIdentify);
        }
        if (conversionData.containsKey("inviteSource")) {
            inviteSource = conversionData.get("inviteSource");
            Logz.tag(logTag).i("onAppOpenAttribution inviteSource = " + inviteSource);
        }
        parseAdAttribute(conversionData, true, 2, false);
        BlockTracer2.exit(75102);
    }

    @Override
    public void onAttributionFailure(String errorMessage) {
        BlockTracer2.enter(75103);
        // Failure on the app-open path passes false as sucessNew, whereas the conversion failure
        // passes true.
        parseAdAttribute(null, false, 2, false);
        Logz.tag(logTag).i("AppsFlyerManager onAttributionFailure :%s", errorMessage);
        BlockTracer2.exit(75103);
    }

    /**
     * The reporter receives every call, including null or empty data; the parser and adAttribute
     * are only updated when the data has entries, and the profile is only set when pareSuccess is
     * also true.
     */
    private void parseAdAttribute(Map<String, ?> attributionData, boolean pareSuccess, int type, boolean sucessNew) {
        BlockTracer2.enter(75105);

        InstallAdInfoReporter.INSTANCE.reportInstallInfo(attributionData, pareSuccess, type, sucessNew);

        if (attributionData != null && !attributionData.isEmpty()) {
            attributeParser.parseRawAttributes(attributionData);
            // adAttribute is replaced on every non-empty parse, even when the resulting string is
            // empty.
            adAttribute = attributeParser.getAttributeString();
            Logz.tag(logTag).d("pareAdAttribute AF_AD_SET = " + adAttribute);

            if (pareSuccess) {
                reportPromoteAttribute(adAttribute);
            }
        } else {
            Logz.tag(logTag).d("pareAdAttribute maps = null");
        }

        BlockTracer2.exit(75105);
    }

    /**
     * Observable.just("") is used only to run the profile update on the computation scheduler, so
     * the caller never waits on it.
     */
    private void reportPromoteAttribute(final String adTag) {
        BlockTracer2.enter(75107);
        Observable.just("")
                .subscribeOn(Schedulers.computation())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        BlockTracer2.enter(75044);
                        Logz.tag("setUserPropertiesForShenCe").i("entry afadtag: %s", adTag);
                        // An empty tag is skipped, so the profile never receives an empty promote
                        // value.
                        if (!StringHelper.isEmpty(adTag)) {
                            CobubEventTracker.setProfileOnce(new JSONObject().put("promote", adTag));
                        }
                        BlockTracer2.exit(75044);
                    }
                }, new Consumer() {
                    // Errors from the first consumer, such as an exception thrown by
                    // JSONObject.put, end up here and are dropped without being logged.
                    @Override
                    public void accept(Object o) throws Exception {
                        BlockTracer2.enter(75053);
                        BlockTracer2.exit(75053);
                    }
                });
        BlockTracer2.exit(75107);
    }

    /**
     * Results come from whatever data the parser last processed; before any non-empty callback
     * they depend only on the parser's initial state.
     */
    public List<String> getAttributes(String tagKey) {
        BlockTracer2.enter(75104);
        List<String> values = attributeParser.getTagValues(tagKey);
        BlockTracer2.exit(75104);
        return values;
    }


}
