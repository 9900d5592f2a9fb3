/*
 * Parses the play's extra text as a JSON object into an Action, runs it through the action service
 * with the application context, then reports true.
 */
package com.dorvinia.cylavik.liveroom.play.handle

import app.action.ActionServiceImpl
import com.tortevan.protocol.live.bean.RoomPlayInfo
import com.dorvinia.cylavik.common.base.models.bean.action.Action
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import org.json.JSONObject

/**
 * 动作、活动玩法策略类
 *
 */
class ActionPlayStrategy : IRoomPlayStrategy {
    override fun play(info: RoomPlayInfo, callback: ((Boolean) -> Unit)?) {
        val action = Action.parseJson(JSONObject(info.extra), "")
        ActionServiceImpl.getInstance().action(action, AppContext.getContext(), "")
        // True is reported once the action call returns, whatever the action itself does.
        callback?.invoke(true)
    }
}
