/*
 * Handles the game script's "showOrHideInviteIcon" call. It reads a boolean "show" from the JSON
 * params and passes it to the invitation float ball manager. It then answers the caller through
 * gameJsb with a status map keyed to the callback id.
 */
package com.dorvinia.cylavik.game_center.service.services

import android.widget.FrameLayout
import com.dorvinia.cylavik.game_center.core.PCGameCenter
import com.dorvinia.cylavik.game_center.service.PCGameCenterService
import com.dorvinia.cylavik.lib_game_container.bridge.GameJSBridge
import com.dorvinia.cylavik.lib_game_container.core.GameContainer
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.social_center.manger.InvitationFloatBallManager
import org.json.JSONObject

/**
 * A invoked call service from js.
 *
 * Will invoke when js invoke "showOrHideInviteIcon"
 *
 */
class CocosManageInviteIconService(center: PCGameCenter, gameJsb: GameJSBridge)
    : PCGameCenterService(center, gameJsb) {

    companion object {
        const val TAG = "CocosManageInviteIconService"
    }

    override fun handle(
        containerView: FrameLayout?,
        gameContainer: GameContainer,
        method: String?,
        params: String?,
        id: String?
    ) {
        // A null params string makes the method return without invoking any callback, so the
        // script gets no reply in that case.
        params?.let {
            try {
                val paramObject = JSONObject(it)
                // getBoolean throws when "show" is missing or not a boolean, so such input skips
                // the visibility change and ends in the catch, which reports "fail".
                val show = paramObject.getBoolean("show")
                // When INSTANCE is null the safe call skips the update, and the next line still
                // reports "success".
                InvitationFloatBallManager.INSTANCE?.setFloatViewVisible(show)
                gameJsb.invokeCallbackMap(id, mapOf("status" to "success"))
            } catch (t: Throwable) {
                // Any failure is logged under TAG and answered with status "fail" for the same id.
                Logz.tag(TAG).e(t)
                gameJsb.invokeCallbackMap(id, mapOf("status" to "fail"))
            }
        }
    }

    override fun onDestroy() {
    }

    override fun getEvents(): Array<String> {
        return arrayOf("showOrHideInviteIcon")
    }
}
