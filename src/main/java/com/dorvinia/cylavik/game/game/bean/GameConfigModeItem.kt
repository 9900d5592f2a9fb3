/*
 * A list item pairing a GameConfig with its fun mode type, an optional game id and a config id.
 */
package com.dorvinia.cylavik.game.game.bean

import com.tortevan.protocol.homepage.bean.GameConfig

import me.drakeet.multitype.Item

class GameConfigModeItem(
  val data: GameConfig,
  val funModeType: Int,
  val gameId: String?,
  val gameConfigId: String
) : Item
