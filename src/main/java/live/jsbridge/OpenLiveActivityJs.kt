/*
 * Handles a web page call by calling finishActivitiesFrom on the activity stack with
 * LiveActivity's class name and true, then stopping LiveInteractiveAudio.
 */
package live.jsbridge

import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.common.js.ActivityJsFunction
import com.dorvinia.cylavik.common.managers.ActivityStack
import com.dorvinia.cylavik.liveroom.live.view.activity.LiveActivity
import com.dorvinia.cylavik.sdk.webview.LWebView
import live.interactive.LiveInteractiveAudio
import org.json.JSONObject

class OpenLiveActivityJs : ActivityJsFunction() {

    override fun invoke(activity: BaseActivity?, lWebView: LWebView?, params: JSONObject?) {
        ActivityStack.getInstance().finishActivitiesFrom(LiveActivity::class.java.name,
                true)
        // No result is sent back through the listener, unlike the other bridge functions here.
        LiveInteractiveAudio.stop()
    }
}
