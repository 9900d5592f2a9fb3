/*
 * Gives a web page a user's portrait URL and the SVGA URL of their avatar widget. The userId must
 * parse as a Long; the portrait comes from session storage, and the widget comes from
 * UserAssetsManager's avatar widget controller.
 */
package com.dorvinia.cylavik.page.json.js.functions

import assets.controller.UserAssetsManager
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.common.js.ActivityJsFunction
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import com.dorvinia.cylavik.sdk.webview.LWebView
import org.json.JSONObject

class GetUserPortraitInfoFunction : ActivityJsFunction() {
    override fun invoke(activity: BaseActivity?, webView: LWebView?, params: JSONObject?) {
        params?.let {
            it.optString("userId").toLongOrNull()?.let { id ->
                val help = SessionStorage.getHelper()
                // Session storage is read only for the current session user; every other user gets
                // an empty portrait.
                val url = if (help.currentUid == id) {
                    help.getRawValue(4) as String
                } else ""

                val widget = UserAssetsManager.getAvatarWidgetController()?.getAvatarWidget(id)
                callOnFunctionResultInvokedListener("{\"status\":\"success\",\"portrait\":\"$url\",\"chatRoomUserWidget\":{\"widget\":{\"materialSvgaUrl\":\"${widget?.widget?.materialSvgaUrl ?: ""}\"}}}")
                return
            }
        }
        // Reached when params is null or userId does not parse as a Long, for example "abc" or an
        // empty string.
        callOnFunctionResultInvokedListener("{\"status\":\"failed\"}")
    }
}
