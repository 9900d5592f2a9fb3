/*
 * Routes URIs raised by page script to the native side of a JavaScript bridge. handleUri branches
 * on the URI authority: a dispatch notice makes the page flush its message queue by running
 * script, and a private setresult path carries a scene name plus a Base64 message. For the
 * fetch-queue scene, that message is decoded into a JSON array and passed to dispatchCalls.
 * dispatchCalls checks permission for the page URL and lets the interceptor claim each call;
 * otherwise it posts invokeCallback to the main thread, which runs the handler and sends any
 * result back. Denied calls are reported and answered with a noPermission status.
 */
package com.dorvinia.cylavik.sdk.webview.jswebview.jsbridge.impl;

import android.util.Base64;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.sdk.webview.jswebview.LJavaScriptWebView;
import com.dorvinia.cylavik.sdk.webview.jswebview.bean.JsCallbackDetail;
import com.dorvinia.cylavik.sdk.webview.jswebview.jsbridge.sign.JsMessageInterceptor;
import com.dorvinia.cylavik.sdk.webview.jswebview.jsbridge.sign.JsPermissionChecker;
import com.dorvinia.cylavik.sdk.webview.utils.MainThreadHandler;
import com.dorvinia.cylavik.sdk.webview.utils.WebViewLog;
import app.webview.jsbridge.JsCallbackHandler;
import app.webview.stats.WebViewRushStats;

import java.net.URI;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsBridgeHandler {

    private static final String PRIVATE_HOST = "private";
    private static final String SETRESULT_PREFIX = "/setresult/";
    public static final String TYPE_CALL = "call";
    public static final String TYPE_CALLBACK = "callback";
    private static final String DISPATCH_MESSAGE_HOST = "dispatch_message";
    /**
     * Maps a URI authority to a case in handleUri; any authority not listed here is ignored.
     */
    private static final HashMap<String, Integer> dispatchTypes = new HashMap<>();
    private static final int HOST_DISPATCH_ID = 1;
    private static final int HOST_PRIVATE_ID = 2;
    /**
     * Maps the scene part of a setresult path to a code; only the fetch-queue code is acted on, so
     * other scenes pass silently.
     */
    private static final HashMap<String, Integer> sceneCodes = new HashMap<>();
    private static final String SCENE_FETCH_QUEUE = "SCENE_FETCHQUEUE";
    private static final String SCENE_HANDLE_MSG = "SCENE_HANDLEMSGFROMLIZHI";
    private static final int CODE_FETCH_QUEUE = 10001;
    private static final int CODE_HANDLE_MSG = 10002;
    private static final JsPermissionChecker permissionChecker = new JsPermissionChecker();
    private static final JsMessageInterceptor messageInterceptor = new JsMessageInterceptor();

    static {
        dispatchTypes.put(DISPATCH_MESSAGE_HOST, HOST_DISPATCH_ID);
        dispatchTypes.put(PRIVATE_HOST, HOST_PRIVATE_ID);
        sceneCodes.put(SCENE_FETCH_QUEUE, CODE_FETCH_QUEUE);
        sceneCodes.put(SCENE_HANDLE_MSG, CODE_HANDLE_MSG);
    }

    /**
     * Each array element is a JSON string that is parsed again, and elements whose __msg_type is
     * not call are skipped. A missing func, params or __callback_id throws JSONException out of
     * the loop, so later messages in the same batch are not handled.
     */
    private static void dispatchCalls(final JsCallbackHandler callbackHandler, String json, String url,
                                      final LJavaScriptWebView webView) throws JSONException {
        BlockTracer2.enter(24135);
        JSONArray array = new JSONArray(json);
        for (int i = 0; i < array.length(); i++) {
            final JSONObject jsonObject = new JSONObject(array.getString(i));
            String messageType = jsonObject.getString("__msg_type");
            if (!TYPE_CALL.equals(messageType)) { continue; }
            final String command = jsonObject.getString("func");
            final JSONObject params = jsonObject.getJSONObject("params");
            final String callbackId = jsonObject.getString("__callback_id");
            // Permission is decided by the page URL alone, not by the command.
            if (permissionChecker.hasPermission(url)) {
                // A true result means the interceptor took the call, so no handler is posted and
                // no reply is sent from here.
                if (messageInterceptor.intercept(webView, command, params.toString(), callbackId)) {
                    continue;
                }
                // The handler runs later on the main thread; the lambda captures the final locals
                // of this iteration.
                MainThreadHandler.mainHandler.post(() -> invokeCallback(callbackHandler, command, params, callbackId, webView));
            } else {

                WebViewRushStats.INSTANCE.reportScriptMessageError(url,false,null,command, params.toString(),
                        2, "Permission Denied");
                // The reply carries the caller's callback id so the page can match it to its
                // request.
                webView.sendCallback(new JsCallbackDetail(callbackId).put("status", "noPermission"));
            }
        }
        BlockTracer2.exit(24135);
    }


    public static void handleUri(final JsCallbackHandler callbackHandler, final LJavaScriptWebView webView, String uriString,
                                 String url) {
        BlockTracer2.enter(24134);
        URI uri = URI.create(uriString);
        // For example, an authority of dispatch_message selects case 1; an unknown or null
        // authority finds no entry and returns early.
        Integer type = dispatchTypes.get(uri.getAuthority());
        if (type == null) {
            BlockTracer2.exit(24134);
            return;
        }
        switch (type) {
            case HOST_DISPATCH_ID:
                webView.loadJavaScriptString("javascript:LizhiJSBridge._fetchQueue()");
                break;
            case HOST_PRIVATE_ID:
                String path = uri.getPath();
                if (path != null && path.startsWith(SETRESULT_PREFIX)) {
                    // This script runs before the payload is decoded, and it runs even when the
                    // payload later fails.
                    webView.loadJavaScriptString("javascript:LizhiJSBridge._continueSetResult()");
                    // For example, the path /setresult/SCENE_FETCHQUEUE&W10= splits into
                    // SCENE_FETCHQUEUE and W10=, which decodes to [] and dispatches nothing. Any
                    // other number of parts is reported as an error.
                    final String[] sceneAndMsg = path.substring(SETRESULT_PREFIX.length()).split("&");
                    if (sceneAndMsg.length == 2) {
                        // Comparing through Integer.equals keeps an unknown scene, whose lookup is
                        // null, from matching.
                        if (Integer.valueOf(CODE_FETCH_QUEUE).equals(sceneCodes.get(sceneAndMsg[0]))) {
                            try {
                                // The decoded bytes become a String in the platform default
                                // charset.
                                dispatchCalls(callbackHandler, new String(Base64.decode(sceneAndMsg[1], Base64.DEFAULT)), url, webView);
                            } catch (Exception e) {
                                WebViewLog.errorThrowable( e);
                                // Bad Base64, malformed JSON and missing fields all end here; they
                                // are logged and reported instead of being thrown to the caller.
                                WebViewRushStats.INSTANCE.reportScriptMessageError(url,false,uriString,null,null,1,e.getMessage());
                            }
                        }
                    } else {
                        WebViewRushStats.INSTANCE.reportScriptMessageError(url,false,uriString,null,null,1,"sceneAndMsg.length incorrect = "+ sceneAndMsg.length);
                    }
                }
                break;
            default:
        }
        BlockTracer2.exit(24134);
    }

    /**
     * When the handler returns null, nothing is sent back to the page.
     */
    private static void invokeCallback(JsCallbackHandler callbackHandler, String command, JSONObject params, String
            callbackId, LJavaScriptWebView webView) {
        BlockTracer2.enter(24136);
        JsCallbackDetail callbackDetail = callbackHandler.handleJsCall(command, params.toString(), callbackId);
        if (callbackDetail != null) {
            webView.sendCallback(callbackDetail);
        }
        BlockTracer2.exit(24136);
    }
}
