package com.dorvinia.cylavik.game.game.bean

/**
 *
 * <p>
 *     游戏匹配类型
 * </p>
 */

enum class GameMatchType(val value:Int){
    /**
     * Numbering starts at 0 here, while GameMatchParams starts at 1.
     */
    Play(0),
    Watch(1)
}
