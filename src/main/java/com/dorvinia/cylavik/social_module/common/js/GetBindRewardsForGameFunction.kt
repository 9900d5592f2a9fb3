/*
 * Fetches the bind reward list from the account service and returns it to the page as JSON. Unlike
 * the other functions here, it answers only once the callback has run, and it never reads activity
 * or params.
 */
package com.dorvinia.cylavik.social_module.common.js

import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.common.js.ActivityJsFunction
import com.dorvinia.cylavik.sdk.webview.LWebView
import org.json.JSONObject

class GetBindRewardsForGameFunction : ActivityJsFunction() {
    override fun invoke(
        activity: BaseActivity?,
        lWebView: LWebView?,
        params: JSONObject?,
    ) {
        ModuleServiceUtil.LoginService.accountModuleService.getBindRewardList(callback = {
            val jsObj = JSONObject()
            if (!it.isNullOrEmpty()) {
                jsObj.put("status", "success")
                jsObj.put("bindRewards", it)
            } else {
                jsObj.put("status", "failed")
                jsObj.put("bindRewards", "")
            }
            callOnFunctionResultInvokedListener(jsObj.toString())
        })
    }
}
