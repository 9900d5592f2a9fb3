/*
 * Defines three game modes and an extension that maps a GameSubType code to one of them.
 */
package com.dorvinia.cylavik.game_center.constant

class GameMode {
    companion object {
        /**
         * 斗骑士
         */
        const val BATTLE_KNIGHT = 1
        /**
         * TAF
         */
        const val TAF = 2

        /**
         * TVT
         */
        const val TVT = 3

        /**
         * 二级模式转换成游戏模式
         */
        fun Int.translate2Mode(): Int {
            // Only 2002 maps to TAF and only 2003 or 2004 map to TVT; every other code, including
            // 2000, 2001, 2005 to 2007 and 3000, falls to BATTLE_KNIGHT.
            return when (this) {
                GameSubType.TEAM_LUDO -> {
                    GameMode.TAF
                }
                GameSubType.CLASSIC_MODE_LUDO, GameSubType.QUICK_MODE_LUDO -> {
                    GameMode.TVT
                }
                else -> {
                    GameMode.BATTLE_KNIGHT
                }
            }
        }
    }
}
