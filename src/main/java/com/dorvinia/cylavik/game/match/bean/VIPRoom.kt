/*
 * Models the VIP room selection state. There are six integer mode keys, 0 to 5, covering plain and
 * diamond variants of three modes, and a Data holder with one nullable MatchConfig slot per key.
 * The selected key picks a slot through getSelectedMatchConfig, and that slot's selectedIndex
 * picks one GameConfig from its list. Callers therefore set selectedMode and selectedIndex before
 * reading. Unknown keys fall back to the first slot, and an index past the list yields null.
 */
package com.dorvinia.cylavik.game.match.bean

import com.tortevan.protocol.homepage.bean.GameConfig
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.commonbusiness.constant.LudoGameMode

interface VIPRoom {
    companion object {
        const val TAG = "VIPRoomData"
        /**
         *  竞技模式Key
         */
        const val MODE_BATTLE_KNIGHT = 0

        /**
         *  经典模式Key
         */
        const val MODE_CLASSIC = 1

        /**
         * 快速模式Key
         */
        const val MODE_QUICK = 2

        /**
         * 钻石竟技模式
         */
        const val MODE_DIAMOND_BATTLE_KNIGHT = 3

        /**
         * 钻石经典模式
         */
        const val MODE_DIAMOND_CLASSIC = 4

        /**
         * 钻石快速模式
         */
        const val MODE_DIAMOND_QUICK = 5
    }

    /**
     * Starts with MODE_BATTLE_KNIGHT selected and every slot null, so getSelectedMatchConfig
     * returns null until the matching slot is filled.
     */
    class Data(val ludoGameMode: LudoGameMode) {
        /**
         * 当前选中的模式
         */
        var selectedMode = MODE_BATTLE_KNIGHT

        /**
         * 竟技模式数据
         */
        var battleKnightModeData: MatchConfig? = null

        /**
         * 经典模式数据
         */
        var classicModeData: MatchConfig? = null

        /**
         * 快速模式数据
         */
        var quickModeData: MatchConfig? = null

        /**
         * 钻石竟技模式数据
         */
        var diamondBattleKnightModeData: MatchConfig? = null

        /**
         * 钻石经典模式数据
         */
        var diamondClassicModeData: MatchConfig? = null

        /**
         *钻石快速模式数据
         */
        var diamondQuickModeData: MatchConfig? = null

        /**
         * 获取当前选中的模式设置
         * @return MatchConfig 当前选中的模式对应的设置，如果没有设置则返回null
         */
        fun getSelectedMatchConfig(): MatchConfig? {
            // Example: selectedMode 4 returns diamondClassicModeData, while a value such as 7 or
            // -1 hits else and returns battleKnightModeData, the same slot as key 0.
            return when (selectedMode) {
                MODE_BATTLE_KNIGHT -> battleKnightModeData
                MODE_CLASSIC -> classicModeData
                MODE_QUICK -> quickModeData
                MODE_DIAMOND_BATTLE_KNIGHT -> diamondBattleKnightModeData
                MODE_DIAMOND_CLASSIC -> diamondClassicModeData
                MODE_DIAMOND_QUICK -> diamondQuickModeData
                else -> battleKnightModeData//默认是竟技模式
            }
        }
    }

    /**
     * Holds one mode's list of room price tiers plus the index of the chosen tier; data is a fixed
     * list reference that callers fill in place.
     */
    class MatchConfig {

        /**
         * 默认选中的房价等级
         */
        var selectedIndex = 0

        /**
         * vip 房间列表
         */
        val data: MutableList<GameConfig> = ArrayList()

        /**
         * 游戏Id
         */
        var gameId: String = ""
            set(value) {
                // The setter only brackets the assignment with tracer calls, and the stored value
                // is exactly what was passed.
                BlockTracer2.begin(76945)
                field = value
                BlockTracer2.end(76945)
            }

        /**
         * 获取选中的房价配置
         */
        val selectedGameConfig: GameConfig?
            get() {
                BlockTracer2.begin(76946)
                // With three tiers, indices 0 to 2 return that tier and 3 or more return null; an
                // empty list gives null even for index 0.
                val result = if (selectedIndex >= data.size) null else data[selectedIndex]
                BlockTracer2.end(76946)
                return result
            }
    }
}
