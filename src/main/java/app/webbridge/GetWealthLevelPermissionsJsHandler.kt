/*
 * Returns the current wealth level's permissions to the web page as JSON, always with status
 * success.
 */
package app.webbridge

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.common.js.ActivityJsFunction
import com.dorvinia.cylavik.ext.toJsonString
import com.dorvinia.cylavik.sdk.webview.LWebView
import com.dorvinia.cylavik.wallet.wealth_level.mvvm.model.WealthLevelModel
import org.json.JSONObject

class GetWealthLevelPermissionsJsHandler : ActivityJsFunction() {
    override fun invoke(bridgeActivity: BaseActivity?, view: LWebView?, params: JSONObject?) {
        BlockTracer2.enter(9844)
        val permissions =
            WealthLevelModel.curWealthLevelConfig?.permissions?.toJsonString()
        // When there is no current config, or its permissions are null, string interpolation
        // writes the text null, so the reply reads "permissionList":null.
        callOnFunctionResultInvokedListener("{\"status\":\"success\",\"data\":{\"permissionList\":$permissions}}")
        BlockTracer2.exit(9844)
    }
}
