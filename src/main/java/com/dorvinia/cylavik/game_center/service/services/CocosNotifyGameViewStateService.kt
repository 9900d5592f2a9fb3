/*
 * Parses a JSON payload from the game's JavaScript side and turns each entry into a UserStateEvent
 * that is dispatched through the game center. getEvents names the single call this service
 * answers, and handle does the parsing for each call.
 */
package com.dorvinia.cylavik.game_center.service.services

import android.widget.FrameLayout
import com.dorvinia.cylavik.game_center.core.PCGameCenter
import com.dorvinia.cylavik.game_center.service.PCGameCenterService
import com.dorvinia.cylavik.lib_game_container.bridge.GameJSBridge
import com.dorvinia.cylavik.lib_game_container.core.GameContainer
import com.dorvinia.cylavik.lzlogan.Logz
import game.events.UserStateEvent
import org.json.JSONObject

/**
 * A invoked call service from js.
 *
 * Will invoke when js invoke "notifyGameViewState"
 *
 */
class CocosNotifyGameViewStateService(center: PCGameCenter, gameJsb: GameJSBridge)
    : PCGameCenterService(center, gameJsb) {

    companion object {
        const val TAG = "CocosNotifyGameViewStateService"
    }

    override fun handle(
        containerView: FrameLayout?,
        gameContainer: GameContainer,
        method: String?,
        params: String?,
        id: String?
    ) {
        // When params is null nothing happens: no event is dispatched and nothing is logged.
        params?.let {
            // A parse failure, such as a missing "list" or "userIds" array, ends the loop and is
            // only logged, so entries before the bad one have already been dispatched.
            try {
                val json = JSONObject(it)
                val statusList = json.getJSONArray("list")
                for (i in 0 until statusList.length()) {
                    val item = statusList.getJSONObject(i)
                    // optInt yields 0 when "type" or "state" is absent, so such entries still
                    // dispatch with zero values.
                    val type = item.optInt("type")
                    val state = item.optInt("state")
                    center.dispatchEvent(
                        UserStateEvent(
                            type,
                            state,
                            item.getJSONArray("userIds").let { userIds ->
                                Array(userIds.length()) { index ->
                                    userIds.optString(index)
                                }
                            }
                        )
                    )
                }
            } catch (t: Throwable) {
                Logz.tag(TAG).e(t)
            }
        }
    }

    override fun onDestroy() {
    }

    override fun getEvents(): Array<String> {
        return arrayOf("notifyGameViewState")
    }
}
