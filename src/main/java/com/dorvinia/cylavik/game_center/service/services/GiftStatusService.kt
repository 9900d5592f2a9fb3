/*
 * Receives gift status notifications from the game and turns the JSON list of user rectangles into
 * UserRectData objects. It passes each one to toAndroidCoordinate, then broadcasts the whole list
 * through the center as a single UserRectListEvent. Nothing is sent back to the game.
 */
package com.dorvinia.cylavik.game_center.service.services

import android.widget.FrameLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorvinia.cylavik.game_center.constant.UserRectData
import com.dorvinia.cylavik.game_center.constant.toAndroidCoordinate
import com.dorvinia.cylavik.game_center.core.PCGameCenter
import com.dorvinia.cylavik.game_center.service.PCGameCenterService
import com.dorvinia.cylavik.lib_game_container.bridge.GameJSBridge
import com.dorvinia.cylavik.lib_game_container.core.GameContainer
import com.dorvinia.cylavik.lzlogan.Logz
import game.events.UserRectListEvent
import org.json.JSONObject

class GiftStatusService(center: PCGameCenter, gameJsb: GameJSBridge) : PCGameCenterService(center, gameJsb) {
    private val gson = Gson()

    override fun getEvents(): Array<String> = arrayOf("notifyGiftStatus")

    override fun handle(
        containerView: FrameLayout?,
        gameContainer: GameContainer,
        method: String?,
        params: String?,
        id: String?
    ) {
        if (null != params) {
            try {
                val data = JSONObject(params).getString("data")
                // The TypeToken subclass keeps the List<UserRectData> element type, which erasure
                // would otherwise drop, so Gson builds real UserRectData items. Gson yields null
                // for a null or empty data string, and that skips both the conversion and the
                // dispatch.
                val list: List<UserRectData>? = gson.fromJson(data, GiftStatusListType().type)
                list?.forEach {
                    it.toAndroidCoordinate()
                }
                list?.let {
                    center.dispatchEvent(UserRectListEvent(list.toMutableList()))
                }
            } catch (e: Throwable) {
                Logz.tag("GameService").e(e)
            }
        }
    }

    override fun onDestroy() = Unit

    class GiftStatusListType internal constructor() : TypeToken<List<UserRectData>>()
}
