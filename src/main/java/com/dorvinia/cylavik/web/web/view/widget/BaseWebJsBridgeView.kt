/*
 * Base web view for pages that call into native code through a bridge supplied by subclasses. Each
 * time it is attached to a window, it applies page settings and installs a message handler. That
 * handler passes every JavaScript call to getJsBridge before letting the default handling produce
 * the reply. triggerJsFunction works the other way, pushing a named event with parameters into the
 * page.
 */
package com.dorvinia.cylavik.web.web.view.widget

import android.content.Context
import android.util.AttributeSet
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.commonbusiness.webview.PongJsWebView
import com.dorvinia.cylavik.sdk.platformtools.AppInfo
import com.dorvinia.cylavik.sdk.platformtools.StringUtils
import com.dorvinia.cylavik.sdk.webview.LWebSettings
import com.dorvinia.cylavik.sdk.webview.jswebview.bean.JsCallbackDetail
import com.dorvinia.cylavik.sdk.webview.jswebview.bean.JsTriggerDetail
import com.dorvinia.cylavik.web.web.function.WebJsBridge
import app.webview.jsbridge.JsCallbackHandler

abstract class BaseWebJsBridgeView constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PongJsWebView(context, attrs, defStyleAttr) {
    /**
     * Subclasses supply the bridge; it is fetched again on every incoming call.
     */
    protected abstract fun getJsBridge() : WebJsBridge

    private fun initWebSettings() {
        BlockTracer2.enter(62396)
        // Color 0 makes the view's own background transparent.
        setBackgroundColor(0)
        settings.apply {
            //设置加载进来的页面自适应手机屏幕
            setLoadWithOverviewMode(true)
            //不阻止网络图片
            setBlockNetworkImage(false)
            //设置自适应屏幕
            setLayoutAlgorithm(LWebSettings.LayoutAlgorithm.NARROW_COLUMNS)
            //不支持缩放
            setSupportZoom(false)
            setDisplayZoomControls(false)

            //让webview读取网页宽度，使页面宽度达到手机屏幕宽度
            setUseWideViewPort(true)
            //开启 DOM storage API 功能
            setDomStorageEnabled(true)
            //开启 database storage API 功能
            setDatabaseEnabled(true)
            setTextSize(100)

            // The default agent is followed by a space and the app's agent, or the app's agent is
            // used alone when there is no default.
            val userAgent = getUserAgentString()
            val appUserAgent = AppInfo.userAgent
            if (!StringUtils.isNullOrEmpty(userAgent)) {
                setUserAgentString("$userAgent $appUserAgent")
            } else {
                setUserAgentString(appUserAgent)
            }
        }
        BlockTracer2.exit(62396)
    }

    override fun onAttachedToWindow() {
        BlockTracer2.enter(62395)
        super.onAttachedToWindow()

        // This runs on each attach, not once at construction, so a view that is attached again
        // gets its settings and handler set again.
        initWebSettings()

        // Each attach assigns a new handler in place of the earlier one.
        jsBridgeMessageListener = object : JsCallbackHandler() {
            override fun handleJsCall(
                method: String,
                params: String,
                callbackId: String
            ): JsCallbackDetail? {
                BlockTracer2.enter(62363)
                // The bridge runs first; its outcome is not used, and the reply comes from the
                // base handler.
                getJsBridge().invokeFunction(method, params, callbackId)
                var handleJsCall = super.handleJsCall(method, params, callbackId)
                BlockTracer2.exit(62363)
                return handleJsCall
            }
        }
        BlockTracer2.exit(62395)
    }

    protected fun triggerJsFunction(functionName: String, params: String) {
        BlockTracer2.enter(62397)
        // Puts params into the trigger detail for functionName and hands it to triggerJs.
        JsTriggerDetail(functionName).apply {
            putParams(params)
        }.also { triggerJs(it) }
        BlockTracer2.exit(62397)
    }

}
