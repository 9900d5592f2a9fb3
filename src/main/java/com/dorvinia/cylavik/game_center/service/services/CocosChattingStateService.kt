/*
 * Answers getChattingState with a success status and the stored game-chat switch, sent through the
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
 * 简述:获取聊天状态
 */
class CocosChattingStateService(center: PCGameCenter, gameJsb: GameJSBridge) :
  PCGameCenterService(center, gameJsb) {
  override fun handle(
    containerView: FrameLayout?,
    gameContainer: GameContainer,
    method: String?,
    params: String?,
    id: String?
  ) {
    // Only a non-null params is required; its content is never parsed, and a null params gets no
    // reply.
    if (params != null) {
      try {
        bridge.dispatchSealCallback(
          buildJsonObject2(
            id,
            mapOf(
              "status" to "success",
              "isOn" to SettingsStore.isGameChatSwitch()
            )
          ).toString()
        )
      } catch (e: Throwable) {
        // Any failure while reading the switch or building and sending the reply is only logged.
        Logz.tag(TAG5).e(e)
      }
    }
  }

  override fun getEvents(): Array<String> {
    return arrayOf("getChattingState")
  }

  /**
   * 回收
   */
  override fun onDestroy() {}

  companion object {
    const val TAG5 = "CocosChattingStateService"
  }
}
