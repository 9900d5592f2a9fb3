/*
 * Base for handlers called from web page script: a subclass does its work in invoke with the
 * page's WebView and optional JSON params, then hands any result string to the single listener set
 * through setOnFunctionResultInvokedListener, which returns this so it can be chained.
 */
package com.dorvinia.cylavik.common.js

import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.webview.LWebView
import org.json.JSONException
import org.json.JSONObject

/**
 * 自定义H5回调
 */
abstract class WebJSFunction {

    companion object {
        const val TAG = "WebJSFunction"
    }

    var mOnFunctionResultInvokedListener: OnFunctionResultInvokedListener? = null

    @Throws(JSONException::class)
    abstract fun invoke(lWebView: LWebView, params: JSONObject?)


    /**
     * Logs the result, then forwards it; with no listener set, only the log happens.
     */
    protected fun callOnFunctionResultInvokedListener(ret: String?) {
        Logz.tag("TASDASDSADA").d(ret.toString())
        mOnFunctionResultInvokedListener?.onFunctionResult(ret)
    }

    interface OnFunctionResultInvokedListener {
        fun onFunctionResult(ret: String?)
    }

    fun setOnFunctionResultInvokedListener(listener: OnFunctionResultInvokedListener?): WebJSFunction {
        mOnFunctionResultInvokedListener = listener
        return this
    }

}
