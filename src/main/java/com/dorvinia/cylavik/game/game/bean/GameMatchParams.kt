/*
 * Integer codes for the init, matching and cancel phases of matching.
 */
package com.dorvinia.cylavik.game.game.bean

/**
 *
 * <p>
 *     文件描述：游戏匹配的参数
 * </p>
 */

enum class GameMatchParams(val value:Int){
    Init(1),
    Matching(2),
    Cancel(3)
}
