/*
 * Holds numeric sub-type codes for game variants: 2000 to 2007 for ludo variants, including three
 * member-room ones, and 3000 for the world cup.
 */
package com.dorvinia.cylavik.game_center.constant

/**
 * GameMode.translate2Mode compares against TEAM_LUDO, CLASSIC_MODE_LUDO and QUICK_MODE_LUDO, so
 * changing those values changes which mode a code maps to.
 */
class GameSubType {
    companion object {
        /**
         * 飞行棋
         */
        const val LUDO = 2000
        /**
         * 斗骑士（快速模式）
         */
        const val QUICK_LUDO = 2001
        /**
         * TAF （队队横飞）
         */
        const val TEAM_LUDO = 2002

        /**
         * TVT（经典模式）
         */
        const val CLASSIC_MODE_LUDO = 2003
        /**
         * TVT（快速模式）
         */
        const val QUICK_MODE_LUDO = 2004

        /**
         * 会员局（麦序飞行棋）
         */
        const val VIP_LEVER_LUDO = 2005

        /**
         * 会员局（经典儒帮飞行棋）
         */
        const val VIP_CLASSIC_LUDO = 2006

        /**
         * 会员局（快速飞行棋）
         */
        const val VIP_QUICK_LUDO = 2007

        /**
         * 世界杯
         */
        const val WORLD_CUP = 3000
    }
}
