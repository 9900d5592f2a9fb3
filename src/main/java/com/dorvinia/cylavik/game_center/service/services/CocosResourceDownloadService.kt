/*
 * Handles the game's "notifyDownloadComplete" message by parsing its params as JSON. When
 * "finished" is true and PCEffectResMgr reports an active count of exactly one, it calls
 * resumeDownloads(). No callback is sent back to the game. Null params skip all work, and
 * malformed JSON is caught and logged instead of propagating.
 */
package com.dorvinia.cylavik.game_center.service.services

import android.widget.FrameLayout
import com.dorvinia.cylavik.effect_res.PCEffectResMgr
import com.dorvinia.cylavik.game_center.core.PCGameCenter
import com.dorvinia.cylavik.game_center.service.PCGameCenterService
import com.dorvinia.cylavik.lib_game_container.bridge.GameJSBridge
import com.dorvinia.cylavik.lib_game_container.core.GameContainer
import com.dorvinia.cylavik.ext.toJsonString
import com.dorvinia.cylavik.lzlogan.Logz
import org.json.JSONObject

class CocosResourceDownloadService(
    center: PCGameCenter,
    gameJsb: GameJSBridge
) : PCGameCenterService(center, gameJsb) {

    override fun getEvents(): Array<String> =
        arrayOf("notifyDownloadComplete")

    override fun handle(
        containerView: FrameLayout?,
        gameContainer: GameContainer,
        method: String?,
        params: String?,
        id: String?
    ) {
        Logz.tag("GameTest").d("CocosResourceDownloadService is called with params: ${params.toJsonString()}")
        params?.let {
            runCatching {
                val jsonObject = JSONObject(it)
                // A missing or non-boolean "finished" reads as false, so only an explicit true can
                // lead to a resume.
                val isFinished = jsonObject.optBoolean("finished", false)
                if (isFinished) {
                    // 资源下载完成，唤醒资源下载队列
                    if (PCEffectResMgr.getActiveCount() == 1) {
                        // Resuming happens only at an active count of exactly 1; a count of 0 or 2
                        // leaves the queue untouched.
                        PCEffectResMgr.resumeDownloads()
                    }
                } else {
                    // 资源下载未完成
                    PCEffectResMgr.getActiveCount()
                }
            }.onFailure {
                Logz.tag("CocosAudioStateService").e(it)
            }
        }
    }

    override fun onDestroy() {}
}
