/*
 * Handles a web-page bridge call that opens the home screen on a chosen tab. The intent is built
 * from the JSON arguments by the host module service. The activity is started from the current
 * page, and then success is reported back to the page.
 */
package web.bridge

import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.common.js.ActivityJsFunction
import com.dorvinia.cylavik.commonbusiness.constant.HomeTab
import com.dorvinia.cylavik.sdk.webview.LWebView

import org.json.JSONObject

/**
 * 唤起指定页
 */
class OpenHomeFunction : ActivityJsFunction() {
    override fun invoke(currentActivity: BaseActivity?, webView: LWebView?, args: JSONObject?) {
        // Without arguments nothing is started and no result is reported.
        if (args == null) {
            return
        }

        // If currentActivity is null nothing starts, but success is still reported. Missing string
        // keys read as empty strings and missing ints as 0, while tabIdentifier falls back to the
        // default home tab.
        currentActivity?.startActivity(
            ModuleServiceUtil.HostService.hostModuleService.getHomeIntentWithTabParse(
                currentActivity,
                args.optString("tabIdentifier", HomeTab.getDefault().identifier),
                args.optString("subTabIdentifier"),
                args.optString("subPage"),
                args.optInt("fingerGuideType"),
                args.optString("actionContent"),
                args.optInt("propType"),
                args.optString("propId")
            )
        )

        callOnFunctionResultInvokedListener("{\"status\":\"success\"}")

    }

}
