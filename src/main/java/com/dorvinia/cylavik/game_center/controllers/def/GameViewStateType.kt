/*
 * Integer constants for two game view states, numbered from zero.
 */
package com.dorvinia.cylavik.game_center.controllers.def

class GameViewStateType {
    companion object {
        // 询问会不会显示游戏
        const val STATE_ASK_SHOW = 0

        // 通知加载结果
        const val STATE_LOAD_RESULT = 1
    }
}
