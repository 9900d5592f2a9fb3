package com.dorvinia.cylavik.game.game.widget

/**
 * @Description 游戏内widget
 */
interface IGameWidget {

    /**
     * widget的类型
     */
    val type: Int
}
