/*
 * Handles taps on the enter-room button. It parses the stored action JSON, marks type-16 actions
 * with the sender as target and reports a click when ppUid is not blank. It then hands any parsed
 * action to the host action service and reports a guide click.
 */
package com.dorvinia.cylavik.chat.message.views.widget

import android.view.View
import com.zentezo.im5.sdk.message.IMessage
import com.dorvinia.cylavik.common.base.models.bean.action.Action
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.router.provider.host.IActionService
import com.dorvinia.cylavik.lzlogan.Logz
import org.json.JSONObject

class ActionClickListener(private val actionJson: String, private val view: EnterRoomView, private val message: IMessage, private val ppUid: String?) : View.OnClickListener {
    override fun onClick(v: View?) {
        try {
            if (actionJson.isNotBlank()) {
                val action = Action.parseJson(JSONObject(actionJson), "")
                // Only type 16 gets the enter-room flag and target; other parsed actions skip this
                // block but are still dispatched below.
                if (action != null && action.type == 16) {
                    action.isForEnterRoom = true
                    // A fromId that is not a number throws here, and the outer catch drops the
                    // whole click, so no action runs.
                    message.fromId?.let { action.targetUidForEnterRoom = it.toLong() }

                    if (!ppUid.isNullOrBlank()) {
                        // A failed ppUid conversion is caught here alone, so the action still runs
                        // afterwards.
                        try {
                            EnterRoomView.dispatchPeiWanClick(view, ppUid.toLong())
                        } catch (e: Exception) {
                            Logz.tag("play_order_2").e("reportClickPeiWanLive")
                            Logz.tag("play_order_2").e(e)
                        }
                    }
                }
                // If the service is absent, nothing runs and no guide click is reported.
                val actionService: IActionService? = ModuleServiceUtil.HostService.actionService
                if (action != null && actionService != null) {
                    actionService.action(action, view.context)
                    EnterRoomView.dispatchGuideClick(view)
                }
            }
        } catch (e: Exception) {
            Logz.tag("enter_room").e("parse action err.")
            Logz.tag("enter_room").e(e)
        }
    }

}
