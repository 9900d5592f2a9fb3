/*
 * Bridges a web JS call to its host activity: the generic invoke looks up the WebView's context
 * and passes it on only when it is a BaseActivity.
 */
package com.dorvinia.cylavik.common.js;

import android.content.Context;

import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.sdk.webview.LWebView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 需要宿主Activity的JsFunction，子类需要重写invoke方法
 *
 */
public abstract class ActivityJsFunction extends WebJSFunction {
    @Override
    public void invoke(@NotNull LWebView webView, @Nullable JSONObject params) throws JSONException {
        Context context = webView.getContext();
        // Any other context, such as a wrapped one, takes the log branch and the call does
        // nothing.
        if (context instanceof BaseActivity) {
            invoke(((BaseActivity) context), webView, params);
        } else {
            Logz.tag("WebJSFunction").i("JSFunction is invoked with null context,params= " + params);
        }
    }

    /**
     * Called only with the WebView's own context cast to BaseActivity; params may be null as
     * passed through.
     */
    public abstract void invoke(BaseActivity activity, LWebView webView, JSONObject params) throws JSONException;
}
