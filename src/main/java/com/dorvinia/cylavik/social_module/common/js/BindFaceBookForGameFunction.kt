/*
 * Lets a web page ask the account service to bind a Facebook account and later learn the result.
 * The bind runs on the activity's lifecycle scope. In its callback, a code of 0 means success. The
 * callback tracks the outcome with the page's source and the stored reward flag, saves the bind
 * flag, and reports to the page under the page's scene number.
 */
package com.dorvinia.cylavik.social_module.common.js

import androidx.lifecycle.lifecycleScope
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.sdk.webview.LWebView
import app.settings.SettingsStore
import org.json.JSONObject

class BindFaceBookForGameFunction : ActionResultFunction() {
    override fun invoke(
        activity: BaseActivity?,
        lWebView: LWebView?,
        params: JSONObject?,
    ) {
        // Without an activity there is no scope, owner or context for the bind, so the call fails
        // at once.
        if (activity == null || params == null) {
            callOnFunctionResultInvokedListener("{\"status\":\"failed\"}")
        } else {
            ModuleServiceUtil.LoginService.accountModuleService.bindFacebook(scope = activity.lifecycleScope, lifecycleOwner = activity, context = activity, callback = {
                val source = params.optInt("source")
                val scene = params.optInt("scene")
                val hasReward = SettingsStore.hasReward()
                FacebookBindTracker.trackBind(it == 0, "$source", if (hasReward) "1" else "0")
                if (it == 0) {
                    SettingsStore.setIsBindFb(true)
                    onActionResult(lWebView, scene, "success")
                } else {
                    // Any nonzero code clears the stored flag, so a failed rebind also marks the
                    // account as unbound.
                    SettingsStore.setIsBindFb(false)
                    onActionResult(lWebView, scene, "failed")
                }
            })
            // This answers before the bind finishes; the result comes later through
            // onActionResult keyed by the page's scene.
            callOnFunctionResultInvokedListener("{\"status\":\"success\"}")
        }
    }
}
