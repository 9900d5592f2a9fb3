/*
 * Lets a web page start reward collection and reports the outcome back to it. The call is answered
 * at once with a status JSON. Later, the collectRewards callback copies its flag into the World
 * Cup timer's running state and sends action 6 to the page with success or failed.
 */
package com.dorvinia.cylavik.social_module.common.js

import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.sdk.webview.LWebView
import app.worldcup.WorldCupTimerViewModel
import org.json.JSONObject

class AwardFunction : ActionResultFunction() {
    override fun invoke(
        activity: BaseActivity?,
        lWebView: LWebView?,
        params: JSONObject?,
    ) {
        // A missing activity or params fails at once, and no reward collection starts.
        if (activity == null || params == null) {
            callOnFunctionResultInvokedListener("{\"status\":\"failed\"}")
        } else {
            ModuleServiceUtil.LoginService.accountModuleService.collectRewards { isFinished ->
                WorldCupTimerViewModel.instance.running.postValue(isFinished)
                if (isFinished) {
                    onActionResult(lWebView, 6, "success")
                } else {
                    onActionResult(lWebView, 6, "failed")
                }
            }
            // This success only means collection started; the real outcome reaches the page later
            // through onActionResult with action 6.
            callOnFunctionResultInvokedListener("{\"status\":\"success\"}")
        }
    }
}
