/*
 * Answers Cocos getUserGuideRecord requests. It reads an int list "types" and maps each value to
 * an AppUserGuide.Type. It then asks AppGuideDataController for the guide nodes of those types.
 * The reply is sent from the controller's callback, so when it arrives depends on the controller.
 * Unlike its sibling services, it sends a hand-built JSON string through invokeCallback.
 */
package com.dorvinia.cylavik.game_center.service.services

import android.widget.FrameLayout
import com.dorvinia.cylavik.commonbusiness.guide.AppGuideDataController
import com.dorvinia.cylavik.commonbusiness.guide.AppUserGuide
import com.dorvinia.cylavik.ext.toJsonString
import com.dorvinia.cylavik.game_center.core.PCGameCenter
import com.dorvinia.cylavik.lib_game_container.bridge.GameJSBridge
import com.dorvinia.cylavik.lib_game_container.core.GameContainer
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.game_center.service.PCGameCenterService
import org.json.JSONArray
import org.json.JSONObject

class CocosGetUserGuideRecordService(center: PCGameCenter, gameJsb: GameJSBridge) :
    PCGameCenterService(center, gameJsb) {

    companion object {
        const val TAG = "CocosGetUserGuideRecordService"
    }

    override fun getEvents(): Array<String> {
        return arrayOf("getUserGuideRecord")
    }

    override fun handle(
        containerView: FrameLayout?,
        gameContainer: GameContainer,
        method: String?,
        params: String?,
        id: String?
    ) {
        if (params != null) {
            try {
                val json = JSONObject(params)
                val types = json.optJSONArray("types") ?: JSONArray()
                AppGuideDataController.getNodeFromTypeBunch(
                    *Array(types.length()) {
                        AppUserGuide.Type.fromValue(types.optInt(it))
                    }
                ) { records ->
                    gameJsb.invokeCallback(
                        id,
                        """{"records":${records.map { it.toRecord() }.toJsonString()}}"""
                    )
                }
            } catch (e: Throwable) {
                // This catch covers only what runs during the call; if the controller invokes the
                // callback later, errors in it are raised outside this try.
                Logz.tag(TAG).e(e)
            }
        }
    }

    override fun onDestroy() {
    }
}
