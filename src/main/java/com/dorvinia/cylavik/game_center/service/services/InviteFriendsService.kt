/*
 * Handles the game's "inviteFriends" bridge call by opening the live-room share page with team and
 * game fields parsed from the JSON params, then storing the call id. When a UserIdsEvent later
 * arrives through the center's observer, that stored id is used to send the event's user ids back
 * to the game through the bridge.
 */
package com.dorvinia.cylavik.game_center.service.services

import android.widget.FrameLayout
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.game_center.core.PCGameCenter
import com.dorvinia.cylavik.game_center.service.PCGameCenterService
import com.dorvinia.cylavik.lib_game_container.bridge.GameJSBridge
import com.dorvinia.cylavik.lib_game_container.core.GameContainer
import com.dorvinia.cylavik.lib_game_container.observers.EventObserver
import com.dorvinia.cylavik.lzlogan.Logz
import game.events.UserIdsEvent
import org.json.JSONObject

/**
 * 邀请好友
 */
class InviteFriendsService(center: PCGameCenter, gameJsb: GameJSBridge) : PCGameCenterService(center, gameJsb) {

    override fun getEvents(): Array<String> =
        arrayOf("inviteFriends")

    /**
     * Only assigned after the share page opens and not reset in this class, so every later
     * UserIdsEvent is answered with the same id.
     */
    private var pendingCallbackId: String? = null

    init {
        center.registerEventObserver(UserIdsEvent::class.java, object : EventObserver<UserIdsEvent> {
            override fun onValue(event: UserIdsEvent) {
                // Copied to a local so the null check and the dispatch read one value.
                val callback = pendingCallbackId
                if (callback != null) {
                    gameJsb.dispatchSealCallback(buildJsonObject2(callback, mapOf("userIds" to event.userId)).toString())
                }
            }
        })
    }

    override fun handle(
        containerView: FrameLayout?,
        gameContainer: GameContainer,
        method: String?,
        params: String?,
        id: String?
    ) {
        // With null params nothing opens and no id is stored.
        if (null != params) {
            try {
                val jsonObject = JSONObject(params)
                val teamId = jsonObject.optString("teamId")
                val gameId = jsonObject.optString("gameId")
                val gameConfigId = jsonObject.optString("gameConfigId")
                // Missing keys yield "" or 0 instead of throwing.
                val gameSubType = jsonObject.optInt("gameSubType")
                // 7683 is the request code for the share page
                ModuleServiceUtil.LiveRoomService.liveRoomService.goToLiveRoomShareActivityForGame(center.activity, 7683, teamId, gameId, gameConfigId, gameSubType)
                // Set after navigation, so a parse or navigation failure leaves the previous id
                // pending.
                pendingCallbackId = id
            } catch (e: Throwable) {
                // Failures are only logged and no callback reaches the game.
                Logz.tag("GameService").e(e)
            }
        }
    }

    override fun onDestroy() = Unit
}
