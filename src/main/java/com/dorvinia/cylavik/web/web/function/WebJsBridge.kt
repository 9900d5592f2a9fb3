/*
 * Routes method calls from the web page's JavaScript to native handlers and returns each result to
 * the page under the caller's callback id. A registry in the companion, shared by every bridge,
 * maps method names to WebJSFunction classes. A fresh handler instance is created for each call,
 * and names missing from the registry go to the optional JsMethodDispatcher. Either path gets a
 * ResultCallback that wraps the reply in a JsCallbackDetail and sends it through the
 * LJavaScriptWebView.
 */
package com.dorvinia.cylavik.web.web.function

import android.text.TextUtils
import com.dorvinia.cylavik.common.js.WebJSFunction
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.webview.jswebview.LJavaScriptWebView
import com.dorvinia.cylavik.sdk.webview.jswebview.bean.JsCallbackDetail
import io.reactivex.disposables.CompositeDisposable
import org.json.JSONException
import org.json.JSONObject

/**
 * 用于处理 JavaScript 原生的交互
 */
class WebJsBridge(private val jsWebView: LJavaScriptWebView, private var webJsInterface: JsMethodDispatcher? = null){

    companion object {

        private const val TAG = "WebJsBridge"

        /**
         * Registering a name that already exists replaces the earlier class.
         */
        private val functionClasses: MutableMap<String, Class<out WebJSFunction>> = HashMap()

        fun registerFunction(functionName: String, className: Class<out WebJSFunction>) {

            functionClasses[functionName] = className
        }

        fun registerFunctions(functionSet: Map<String, Class<out WebJSFunction>>) {
            functionClasses.putAll(functionSet)
        }
    }

    /**
     * web 端会将参数和webview callback id都传入
     * @param method 要调用的方法名
     * @param params The JavaScript convey parameters
     * @param callbackId id for callback
     */
    open fun invokeFunction(method: String, params: String, callbackId: String) {
        try {
            var paramObj: JSONObject? = null
            // Empty or literal "undefined" params become an empty object, so handlers always
            // receive a non-null JSONObject. Malformed JSON throws and is caught below.
            if (!TextUtils.isEmpty(params) && params != "undefined") {
                paramObj = JSONObject(params)
            } else {
                paramObj = JSONObject("{}")
            }

            // Unknown names return without invoking any callback, so the page's callback never
            // fires.
            if ((!functionClasses.containsKey(method) && (webJsInterface == null || !webJsInterface!!.hasFunction(method)))) {
                return
            }
            val callback = ResultCallback(callbackId, this)
            // When both the registry and the dispatcher know a name, the registry wins.
            if(functionClasses.containsKey(method)){
                val functionClass = functionClasses.get(method)
                val function = functionClass?.newInstance()
                function?.let {
                    val func = it.setOnFunctionResultInvokedListener(callback)
                    func?.invoke(jsWebView, paramObj)
                }
            }else{
                webJsInterface?.dispatch(method, paramObj,callback)
            }
        } catch (e: JSONException) {
            Logz.e(e)
            // A null result turns into the default failure payload, so bad params still answer the
            // page.
            ResultCallback(callbackId, this).onFunctionResult(null)
        }
    }

    class ResultCallback(private val callbackId: String, private val bridge: WebJsBridge) : WebJSFunction.OnFunctionResultInvokedListener {
        override fun onFunctionResult(ret: String?) {
            Logz.tag(TAG).d("onFunctionResult ret=$ret")
            // With an empty callbackId nothing is sent back.
            if (!TextUtils.isEmpty(callbackId)) {
                val callbackDetail = JsCallbackDetail(callbackId)
                var params = ret.orEmpty()
                // Null or empty results are replaced by an error object with rcode -1.
                if (params.isNullOrEmpty()) {
                    params = "{\"call\":\"call method failed!\",\"rcode\":-1}"
                }
                ret?.let { params = params.replace("\u2028", "\\u2028").replace("\u2029", "\\u2029")}
                callbackDetail.putParams(params)
                bridge?.jsWebView?.sendCallback(callbackDetail)
            }
        }

    }

    private val disposables = CompositeDisposable()
    open fun release() {
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }

    open fun getJsInterface(): JsMethodDispatcher? {
        return webJsInterface
    }

    /**
     * Only later invokeFunction calls see the new dispatcher.
     */
    open fun setJsInterface(jsInterface: JsMethodDispatcher?) {
        this.webJsInterface = jsInterface
    }

}
