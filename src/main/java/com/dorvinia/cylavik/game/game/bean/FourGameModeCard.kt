/*
 * A list item with four nullable game mode entries, plus an SVGA guide flag and source that
 * default to false and -1.
 */
package com.dorvinia.cylavik.game.game.bean

import com.tortevan.protocol.homepage.bean.GameModeInfo

import me.drakeet.multitype.Item

class FourGameModeCard(
  var mQuickMatchGame: GameModeInfo?,
  var m2V2GameGame: GameModeInfo?,
  var mFastAndClassicData: FastAndClassicGameModeData?,
  var mVipData: VipGameModeData?,
  var showSvgaGuide: Boolean = false,
  var svgaGuideSource: Int = -1
) : Item
