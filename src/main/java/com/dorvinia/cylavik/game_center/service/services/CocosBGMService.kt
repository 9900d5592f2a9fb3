/*
 * Handles playOrPauseBGM by comparing the requested play flag with whether the host is playing
 * music. Only when they differ does it dispatch a PlayStateEvent on the game center. No reply is
 * sent back to the game.
 */
package com.dorvinia.cylavik.game_center.service.services

import android.widget.FrameLayout
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.game_center.core.PCGameCenter
import com.dorvinia.cylavik.game_center.service.PCGameCenterService
import com.dorvinia.cylavik.lib_game_container.bridge.GameJSBridge
import com.dorvinia.cylavik.lib_game_container.core.GameContainer
import com.dorvinia.cylavik.lzlogan.Logz
import game.events.PlayStateEvent
import org.json.JSONObject

/**
 * 简述:播放背景器
 */
class CocosBGMService(center: PCGameCenter, gameJsb: GameJSBridge) :
  PCGameCenterService(center, gameJsb) {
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
        // A missing or non-boolean play field throws and is only logged.
        val play: Boolean = json.getBoolean("play")
        val isPlayingMusic: Boolean = ModuleServiceUtil.HostService.hostModuleService.isPlayingMusic()
        // Equal states dispatch nothing. For example, play=true while music is already playing
        // does nothing, and play=false while music is playing pauses it.
        if (play != isPlayingMusic) {
          center.dispatchEvent(PlayStateEvent(play))
        }
      } catch (e: Throwable) {
        Logz.tag(TAG4).e(e)
      }
    }
  }

  override fun getEvents(): Array<String> {
    return arrayOf("playOrPauseBGM")
  }

  /**
   * 回收
   */
  override fun onDestroy() {}

  companion object {
    const val TAG4 = "CocosBGMService"
  }
}
