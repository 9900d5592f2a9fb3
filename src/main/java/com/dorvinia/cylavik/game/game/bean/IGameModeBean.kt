package com.dorvinia.cylavik.game.game.bean

/**
 *
 * <p>
 *     文件描述：对游戏模式显示Item的统一处理
 * </p>
 */

interface IGameModeBean{
    /**
     * Mutable, so each item can record whether its exposure was already reported.
     */
    var isExposedReported:Boolean
}
