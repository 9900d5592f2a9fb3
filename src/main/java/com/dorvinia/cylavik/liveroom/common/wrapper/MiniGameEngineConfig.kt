/*
 * Collects the string constants shared with the mini game engine. Some are key names, for the seat
 * index, the captain, AI players, the gift rect and data. The others are method names, for player
 * state changes, game state changes and the dice reset.
 */
package com.dorvinia.cylavik.liveroom.common.wrapper

/**
 * @Description 小游戏引擎配置
 */
class MiniGameEngineConfig {
    companion object {
        const val SEAT_INDEX_KEY="seatIndex"
        const val PLAYER_CAPTAIN_KEY="mg_common_player_captain"

        /**
         * 添加AI玩家
         */
        const val ADD_AI_PLAYERS_KEY ="app_common_game_add_ai_players"

        /**
         * 玩家状态变化回调
         */
        const val PLAYER_STATE_CHANGE_METHOD = "onPlayerStateChange"

        /**
         * 游戏状态变化回调
         */
        const val GAME_STATE_CHANGE_METHOD = "onGameStateChange"

        /**
         * 重置骰子结果
         */
        const val RESET_DICE_RESULT_METHOD = "notifyResetDiceResult"

        /**
         * 礼物区域参数
         */
        const val GIFT_RECT_KEY: String = "giftRect"

        /**
         * 游戏Data key
         */
        const val DATA_KEY = "data"

    }
}
