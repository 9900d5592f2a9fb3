/*
 * Holds integer codes for game sub-types, plus nullable Int extensions that sort a code into a
 * family: VIP, lever, quick, classic or VIP diamond. Each check is a plain equality test against
 * its family's codes, so null or an unknown code gives false. The extensions are declared in the
 * companion, so callers must have them in scope.
 */
package com.dorvinia.cylavik.game.constant

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2

/**
 * 游戏二级游戏玩法类型常量
 */
class GameSubType {

  companion object {
    @JvmField
    val LEVER_GAME_BASIC: Int = 2001

    @JvmField
    val LEVER_GAME_PLUS: Int = 2002

    @JvmField
    val CLASSIC_GAME: Int = 2003

    @JvmField
    val QUICK_GAME: Int = 2004

    @JvmField
    val VIP_LEVER_GAME: Int = 2005

    @JvmField
    val VIP_CLASSIC_GAME: Int = 2006

    @JvmField
    val VIP_QUICK_GAME: Int = 2007

    @JvmField
    val VIP_DIAMOND_LEVER_GAME: Int = 2008

    @JvmField
    val VIP_DIAMOND_CLASSIC_GAME: Int = 2009

    @JvmField
    val VIP_DIAMOND_QUICK_GAME: Int = 2010


    //是否是vip游戏
    fun Int?.isVipGame(): Boolean {
      BlockTracer2.enter(66134)
      // This matches every code from 2005 to 2010, so 2009 gives true and 2002 gives false.
      val result = this == VIP_LEVER_GAME || this == VIP_QUICK_GAME || this == VIP_CLASSIC_GAME || this == VIP_DIAMOND_LEVER_GAME || this == VIP_DIAMOND_CLASSIC_GAME || this == VIP_DIAMOND_QUICK_GAME
      BlockTracer2.exit(66134)
      return result
    }


    //是否是加成玩
    fun Int?.isLeverGame(): Boolean {
      BlockTracer2.enter(66133)
      // Basic, plus, VIP and VIP diamond lever codes all count here, so 2001, 2002, 2005 and 2008
      // give true.
      val result = this == LEVER_GAME_BASIC || this == LEVER_GAME_PLUS || this == VIP_LEVER_GAME || this == VIP_DIAMOND_LEVER_GAME
      BlockTracer2.exit(66133)
      return result
    }


    //是否是快速开黑
    fun Int?.isQuickGame(): Boolean {
      BlockTracer2.enter(66135)
      val result = this == QUICK_GAME || this == VIP_QUICK_GAME || this == VIP_DIAMOND_QUICK_GAME
      BlockTracer2.exit(66135)
      return result
    }


    fun Int?.isClassicGame(): Boolean {
      BlockTracer2.enter(66136)
      val result = this == CLASSIC_GAME || this == VIP_CLASSIC_GAME || this == VIP_DIAMOND_CLASSIC_GAME
      BlockTracer2.exit(66136)
      return result
    }

    //是否是厅主房主
    fun Int?.isVipDiamondRoom(): Boolean {
      BlockTracer2.enter(66137)
      // Only the three diamond codes, 2008 to 2010, match. A plain VIP code such as 2005 gives
      // false.
      val result = this == VIP_DIAMOND_LEVER_GAME ||
          this == VIP_DIAMOND_CLASSIC_GAME ||
          this == VIP_DIAMOND_QUICK_GAME
      BlockTracer2.exit(66137)
      return result
    }

  }


}
