/*
 * Returns the stored progress of one user guide to the web page. The numeric type from params is
 * mapped by AppUserGuide.Type.fromValue and looked up with AppGuideDataController.getNode, and the
 * node's type value and step are sent back. A null params object gets no reply.
 */
package com.dorvinia.cylavik.page.json.js.functions

import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.common.js.ActivityJsFunction
import com.dorvinia.cylavik.commonbusiness.guide.AppGuideDataController
import com.dorvinia.cylavik.commonbusiness.guide.AppUserGuide
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.webview.LWebView
import org.json.JSONObject

/**
 * 获取引导
 */
class GetUserGuideRecordFunction : ActivityJsFunction() {
    override fun invoke(activity: BaseActivity?, webView: LWebView?, params: JSONObject?) {
        Logz.tag("AppUserGuide").d("GetUserGuideRecordFunction is called: params = ${params?.toString() ?: "empty"}")
        params?.let {
            // A missing type is read as -1 before mapping; a result of Undefine is answered with
            // failed and skips the lookup.
            val type = AppUserGuide.Type.fromValue(it.optInt("type", -1))
            if (type == AppUserGuide.Type.Undefine) {
                callOnFunctionResultInvokedListener("{\"status\":\"failed\"}")
                return
            }

            val guide = AppGuideDataController.getNode(type)

            if (guide != null) {
                // Here type and step are written as bare JSON numbers, while status stays a quoted
                // string.
                callOnFunctionResultInvokedListener("{\"status\":\"success\",\"type\":${guide.type.value},\"step\":${guide.step}}")
            } else {
                callOnFunctionResultInvokedListener("{\"status\":\"failed\"}")
            }
        }
    }

}
