/*
 * Saves a user guide's progress for a web page. The numeric type is mapped by
 * AppUserGuide.Type.fromValue, and the step is stored with AppGuideDataController.updateNode2
 * before success is returned. A null params object gets no reply.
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
 * 记录引导
 */
class RecordUserGuideFunction : ActivityJsFunction() {
    override fun invoke(activity: BaseActivity?, webView: LWebView?, params: JSONObject?) {
        Logz.tag("AppUserGuide").d("RecordUserGuideFunction is called: params = ${params?.toString() ?: "empty"}")
        params?.let {
            val type = AppUserGuide.Type.fromValue(it.optInt("type", -1))
            val step = it.optInt("step", -1)
            // A missing step is read as -1, so a request without step fails here, while step 0 is
            // accepted; an Undefine type fails the same way.
            if (type == AppUserGuide.Type.Undefine || step < 0) {
                callOnFunctionResultInvokedListener("{\"status\":\"failed\"}")
                return
            }

            // 记录步骤
            AppGuideDataController.updateNode2(type, step)
            callOnFunctionResultInvokedListener("{\"status\":\"success\"}")
        }
    }

}
