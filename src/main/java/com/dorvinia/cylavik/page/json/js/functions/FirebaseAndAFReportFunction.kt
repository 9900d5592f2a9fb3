/*
 * Forwards a tracking event requested by a web page to PromoteEventHelper and reports whether it
 * was tracked. The event key, time-limit type, count type and event parameters are read from
 * params, and the numeric type picks a PromoteEventTrackType. A null params object gets no reply.
 */
package com.dorvinia.cylavik.page.json.js.functions

import app.promote.PromoteEventHelper
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.common.js.ActivityJsFunction
import com.dorvinia.cylavik.commonbusiness.sdk.promote.PromoteEventTrackType
import com.dorvinia.cylavik.sdk.webview.LWebView
import org.json.JSONObject

class FirebaseAndAFReportFunction : ActivityJsFunction() {
    override fun invoke(activity: BaseActivity?, webView: LWebView?, params: JSONObject?) {
        //入参
        //reportKey：上报的key
        //params 透传event对应的参数
        params?.let {
            val afType = it.optInt("type", 0)
            val timeLimtType = it.optInt("timeLimtType", 0)
            val reportCntType = it.optInt("reportCntType", 0)
            val reportKey = it.optString("reportKey", "")
            // This shadows the outer params: it holds the nested event parameters as a string, and
            // is empty when the key is absent.
            val params = it.optString("params")
            val promoteEventTrackType = PromoteEventTrackType.fromValue(afType)
            val success = PromoteEventHelper.trackEvent(reportKey, timeLimtType, reportCntType, params, promoteEventTrackType)
            // The boolean from trackEvent becomes the quoted string success or failed.
            callOnFunctionResultInvokedListener("{\"status\":\"${if (success) "success" else "failed"}\"}")
        }
    }
}
