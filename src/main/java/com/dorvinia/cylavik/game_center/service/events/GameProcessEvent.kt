/*
 * Carries whether a game opens or closes, plus its type, mode, source and guide flag, as a game
 * event.
 */
package com.dorvinia.cylavik.game_center.service.events

import com.dorvinia.cylavik.lib_game_container.service.events.GameEvent

/**
 * 简述: 游戏进程事件
 */
class GameProcessEvent (val isOpen: Boolean, val gameType: Int = 1, val gameMode: Int = 0, val source : String = "",val isGuide:Boolean = false) : GameEvent {
  /**
   * Each read of closeEvent builds a new closing event with all other fields at their defaults.
   */
  companion object {
    // 用于关闭游戏事件
    @JvmStatic
    val closeEvent: GameProcessEvent
      get() = GameProcessEvent(false)
  }
}
