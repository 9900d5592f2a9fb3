/*
 * Answers a web page with the current live room's id, room type and njId as JSON. It reads them
 * from the shared PCLiveCenter and its INFO controller. The page gets a success reply with those
 * fields, or a failed reply when the center or room info cannot be reached.
 */
package live.jsbridge

import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.common.js.ActivityJsFunction
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.live_center.bean.info.LiveRoomInfo
import com.dorvinia.cylavik.live_center.controller.component.ILiveInfoController
import com.dorvinia.cylavik.live_center.controller.constant.ControllerType
import com.dorvinia.cylavik.sdk.webview.LWebView
import org.json.JSONObject

/**
 * 通过js bridge 获取直播间信息
 */
class GetLiveRoomInfoJs : ActivityJsFunction() {

    override fun invoke(activity: BaseActivity?, lWebView: LWebView?, params: JSONObject?) {
        var resultJson: String?
        PCLiveCenter.center?.let { liveCenter ->
            val liveInfoController = liveCenter.getController(ControllerType.INFO) as ILiveInfoController?
            val liveRoomInfo: LiveRoomInfo? = liveInfoController?.roomInfo
            liveRoomInfo?.let {
                val liveId = liveCenter.liveId
                val liveType = liveCenter.liveType
                // njId falls back to 0 when simpleLive or its userId is null, so a room that was
                // found still gives a success reply.
                val njId = it.simpleLive?.userId ?: 0
                val json = JSONObject()
                json.put("status", "success")
                // liveId is sent as a string, while roomType is the enum's value and njId is a
                // number.
                json.put("liveId", liveId.toString())
                json.put("roomType", liveType.value)
                json.put("njId", njId)
                resultJson = json.toString()
                callOnFunctionResultInvokedListener(resultJson)
                // Returning here stops the failed reply below from also being sent.
                return
            }
        }

        // Reached when the center is null, the INFO controller is absent, or it holds no roomInfo.
        resultJson = "{\"status\":\"failed\"}"
        callOnFunctionResultInvokedListener(resultJson)
    }
}
