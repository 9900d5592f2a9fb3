/*
 * Maps function names that page JavaScript asks for to ActivityJsFunction classes, creates a fresh
 * instance for each call, and sends that function's result back to the page as a callback tagged
 * with the caller's callbackId. init fills one static table shared by every call, including names
 * added by module services, and it must run before invoke or isFunctionSupport can find any name.
 * invoke turns the params string into a JSON object, starts the registered class, and sets a new
 * bridge as its result listener; onFunctionResult then wraps the string and sends it through the
 * web view.
 */
package com.dorvinia.cylavik.page.json.js.functions;

import android.text.TextUtils;

import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil;
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity;
import com.dorvinia.cylavik.common.js.WebJSFunction;
import com.dorvinia.cylavik.common.js.ActivityJsFunction;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.sdk.webview.jswebview.LJavaScriptWebView;
import com.dorvinia.cylavik.sdk.webview.jswebview.bean.JsCallbackDetail;
import com.dorvinia.cylavik.web.web.function.GetPageInfoFunction;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import app.jsbridge.AppIdJsFunction;
import app.jsbridge.ClipboardCopyHandler;
import app.jsbridge.CountryCodeJsFunction;
import app.jsbridge.DeviceInfoJsFunction;
import app.jsbridge.EventReportJsFunction;
import app.jsbridge.LogJsFunction;
import app.jsbridge.MessageRegisterHandler;
import app.jsbridge.PromptJsFunction;
import app.jsbridge.ReportDataJsFunction;
import app.jsbridge.SavePhotoJsFunction;
import app.jsbridge.UserInfoJsFunction;
import app.jsbridge.WidgetAreaJsFunction;

public class JSFunctionBridge implements WebJSFunction.OnFunctionResultInvokedListener {
    /**
     * Name-to-class table shared by all bridges; only init writes to it, and a put with a name
     * already present replaces the earlier class.
     */
    private static final HashMap<String, Class<? extends ActivityJsFunction>> FUNCTIONS = new HashMap<>();

    /**
     * Tags the result so the page can match it to its pending call; an empty id means no result is
     * sent back.
     */
    private final String callbackId;
    private final LJavaScriptWebView mJsWebView;

    /**
     * 工具方法，可初始化前置支持的方法
     */
    public static void init() {
        FUNCTIONS.put("log", LogJsFunction.class);
        FUNCTIONS.put("getSessionUser", UserInfoJsFunction.class);
        FUNCTIONS.put("getAppInfo", DeviceInfoJsFunction.class);
        FUNCTIONS.put("reportEvent", EventReportJsFunction.class);
        FUNCTIONS.put("saveImage", SavePhotoJsFunction.class);
        FUNCTIONS.put("webTraceReport", ReportDataJsFunction.class);
        FUNCTIONS.put("realWidgetsLayoutChanged", WidgetAreaJsFunction.class);
        FUNCTIONS.put("getAppId", AppIdJsFunction.class);
        FUNCTIONS.put("showPrompt", PromptJsFunction.class);
        FUNCTIONS.put("getCountryCode", CountryCodeJsFunction.class);
        FUNCTIONS.put("gameOverDidAppear", GameOverDidAppearFunction.class);
        FUNCTIONS.put("playGameAgain", PlayGameAgainFunction.class);
        FUNCTIONS.put("goClientBack", GoClientBackFunction.class);
        FUNCTIONS.put("pasteContent", ClipboardCopyHandler.class);
        FUNCTIONS.put("registerToRouter", MessageRegisterHandler.class);
        FUNCTIONS.put("closeWebView", com.dorvinia.cylavik.web.web.function.CloseWebViewFunction.class);
        FUNCTIONS.put("toAction", com.dorvinia.cylavik.web.web.function.ToActionFunction.class);
        FUNCTIONS.put("getToken", com.dorvinia.cylavik.web.web.function.GetTokenFunction.class);
        FUNCTIONS.put("showGivePresent", com.dorvinia.cylavik.web.web.function.AlwaysFailFunction.class);
        FUNCTIONS.put("getPageInfo", GetPageInfoFunction.class);
        FUNCTIONS.put("isSupportFunc", RequestIsMethodSupportFunction.class);
        FUNCTIONS.put("getUdid", com.dorvinia.cylavik.web.web.function.GetUdidFunction.class);
        FUNCTIONS.put("requestVerifySign", RequestVerifySignFunction.class);
        FUNCTIONS.put("postDataToWebView", PostDataToWebViewFunction.class);
        FUNCTIONS.put("checkIfRegisteredToRouter", CheckIfRegisteredToRouterFunction.class);
        // These three names are already in the table with the same classes, so putting them again
        // leaves the table unchanged.
        FUNCTIONS.put("gameOverDidAppear", GameOverDidAppearFunction.class);
        FUNCTIONS.put("playGameAgain", PlayGameAgainFunction.class);
        FUNCTIONS.put("goClientBack", GoClientBackFunction.class);
        FUNCTIONS.put("getUserPortraitInfo", GetUserPortraitInfoFunction.class);
        FUNCTIONS.put("playAudio", PlayAudioFunction.class);
        FUNCTIONS.put("firebaseAndAfReportEvent", FirebaseAndAFReportFunction.class);
        FUNCTIONS.put("recordUserGuide", RecordUserGuideFunction.class);
        FUNCTIONS.put("getUserGuideRecord", GetUserGuideRecordFunction.class);
        FUNCTIONS.put("closeDialyTaskFromGuide", CloseDialyTaskFromGuide.class);
        // Module services get the same table to add their own names; because they run after the
        // local entries, a name they reuse replaces the class set above.
        ModuleServiceUtil.WalletService.walletModuleService.initFunction(FUNCTIONS);
        ModuleServiceUtil.LoginService.loginModuleService.initFunction(FUNCTIONS);
        ModuleServiceUtil.LiveRoomService.liveRoomService.initFunction(FUNCTIONS);
        ModuleServiceUtil.ActivitiesModuleService.activitiesModuleService.initFunction(FUNCTIONS);
        ModuleServiceUtil.SocialModuleService.socialModuleService.initFunction(FUNCTIONS);
        com.dorvinia.cylavik.web.web.function.WebJsBridge.Companion.registerFunctions(JSFunctionBridge.FUNCTIONS);
    }


    public static void invoke(BaseActivity activity, LJavaScriptWebView jsWebView, String funcName, String params, String callbackId) {
        try {
            JSONObject paramsObj = null;
            // An empty string or the literal "undefined" becomes an empty object, while malformed
            // text throws JSONException and ends in the failure callback below.
            if (!TextUtils.isEmpty(params) && !params.equals("undefined")) paramsObj = new JSONObject(params);
            if (paramsObj == null) paramsObj = new JSONObject("{}");
            // An unknown name does nothing at all, so the page's callback is never called.
            if (FUNCTIONS.containsKey(funcName)) {
                try {
                    // newInstance needs an accessible no-argument constructor; each call gets its
                    // own object, so functions keep no state between calls.
                    ActivityJsFunction function = FUNCTIONS.get(funcName).newInstance();
                    if (function != null) {
                        // The listener carries this call's callbackId and web view, so the result
                        // reaches the page that made the request.
                        function.setOnFunctionResultInvokedListener(new JSFunctionBridge(callbackId, jsWebView));
                        function.invoke(activity, jsWebView, paramsObj);
                    }
                } catch (IllegalAccessException | InstantiationException e) {
                    // A class that cannot be created is only printed, and no callback is sent.
                    e.printStackTrace();
                }

            }
        } catch (JSONException e) {
            Logz.error(e);
            // Passing null makes onFunctionResult send its default failure JSON.
            new JSFunctionBridge(callbackId, jsWebView).onFunctionResult(null);
        }
    }

    public JSFunctionBridge(String callbackId, LJavaScriptWebView jsWebView) {
        this.mJsWebView = jsWebView;
        this.callbackId = callbackId;
    }

    @Override
    public void onFunctionResult(String result) {
        try {
            // Without a callback id the result is dropped and nothing is sent.
            if (!TextUtils.isEmpty(callbackId)) {
                JsCallbackDetail detail = new JsCallbackDetail(callbackId);
                // A null or empty result is replaced with a failure object with rcode -1.
                if (TextUtils.isEmpty(result))
                    result = "{\"call\":\"call method failed!\",\"rcode\":-1}";
                // escape JS line/paragraph separators so the callback script stays valid
                result = result.replace("\u2028", "\\u2028");
                result = result.replace("\u2029", "\\u2029");
                detail.putParams(result);
                mJsWebView.sendCallback(detail);
            }
        } catch (Exception e) {
            Logz.error(e);
        }
    }

    public static boolean isFunctionSupport(String methodName) {
        // Gives false for a null or empty name, for any name not in the table, and for every name
        // before init has run.
        return !TextUtils.isEmpty(methodName) && FUNCTIONS.containsKey(methodName);
    }

}
