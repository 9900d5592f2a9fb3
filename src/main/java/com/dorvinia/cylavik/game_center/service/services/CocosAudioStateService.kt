/*
 * Answers getAudioState with a success status and the stored sound-effect switch, sent through the
 * bridge callback under the request id.
 */
package com.dorvinia.cylavik.game_center.service.services

import android.widget.FrameLayout
import com.dorvinia.cylavik.game_center.core.PCGameCenter
import com.dorvinia.cylavik.game_center.service.PCGameCenterService
import com.dorvinia.cylavik.lib_game_container.bridge.GameJSBridge
import com.dorvinia.cylavik.lib_game_container.core.GameContainer
import com.dorvinia.cylavik.lzlogan.Logz
import app.settings.SettingsStore

/**
 * 简述:获取音效开启状态
 */
class CocosAudioStateService(center: PCGameCenter, gameJsb: GameJSBridge) :
  PCGameCenterService(center, gameJsb) {
  override fun handle(
    containerView: FrameLayout?,
    gameContainer: GameContainer,
    method: String?,
    params: String?,
    id: String?
  ) {
    // The content of params is never read; it only has to be non-null for a reply to be sent.
    if (params != null) {
      try {
        bridge.dispatchSealCallback(
          buildJsonObject2(
            id,
            mapOf(
              "status" to "success",
              "isOn" to SettingsStore.isSettingSoundEffectSwitch()
            )
          ).toString()
        )
      } catch (e: Throwable) {
        // Failures in reading the setting or building the reply are logged, and no reply is sent.
        Logz.tag(TAG3).e(e)
      }
    }
  }

  override fun getEvents(): Array<String> {
    return arrayOf("getAudioState")
  }

  /**
   * 回收
   */
  override fun onDestroy() {}

  companion object {
    const val TAG3 = "CocosAudioStateService"
  }
}
