/*
 * Handles an avatar click sent from a web page. It reads the uid from the params and reports the
 * click with the current game's sub type. It then posts a ClickAvatarEvent with the Unknown card
 * entrance and answers the page with a JSON status.
 */
package live.jsbridge

import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.common.js.ActivityJsFunction
import com.dorvinia.cylavik.commonbusiness.constant.UserCardEntrance
import com.dorvinia.cylavik.game.helper.GameHelper
import com.dorvinia.cylavik.liveroom.common.event.ClickAvatarEvent
import com.dorvinia.cylavik.liveroom.common.report.LudoReporter
import com.dorvinia.cylavik.sdk.webview.LWebView
import org.json.JSONObject

class ClickAvatarJs : ActivityJsFunction() {
    override fun invoke(activity: BaseActivity?, lWebView: LWebView?, params: JSONObject?) {
        try {
            // When params is null, none of this runs and no status is sent back.
            params?.let {
                // A missing uid becomes an empty string, and that empty uid is still posted.
                val uid = it.optString("uid", "")
                val gameInfo = GameHelper.gameInfo
                // subType is null when there is no game info or no sub type, and the reporter
                // receives that null.
                val subType = gameInfo?.gameSubType?.toString()

                LudoReporter.reportAvatarClick(subType)
                ClickAvatarEvent.post(uid, UserCardEntrance.Unknown)
                callOnFunctionResultInvokedListener("{\"status\":\"success\"}")
            }
        } catch (e: Exception) {
            callOnFunctionResultInvokedListener("{\"status\":\"failed\"}")
        }
    }
}
