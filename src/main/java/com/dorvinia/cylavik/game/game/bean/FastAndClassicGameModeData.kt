/*
 * Pairs the quick and classic mode infos as an IGameModeBean whose exposure flag starts false.
 */
package com.dorvinia.cylavik.game.game.bean

import com.tortevan.protocol.homepage.bean.GameModeInfo

class FastAndClassicGameModeData(
  val quickModeData: GameModeInfo,
  val classicModeData: GameModeInfo
) : IGameModeBean {
  override var isExposedReported = false
}
