/*
 * Integer gift type codes, read through the companion as LiveGiftType.NORMAL, FUN_MODE or
 * GAME_MODE.
 */
package com.dorvinia.cylavik.live_center.bean.livegift

class LiveGiftType {
    companion object {
        //普通礼物
        var NORMAL = 0

        //趣味模式礼物
        var FUN_MODE = 1

        //游戏礼物
        var GAME_MODE = 10
    }
}
