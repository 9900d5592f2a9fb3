/*
 * Wraps one home game mode with an exposure-report flag and a mutable width.
 */
package com.dorvinia.cylavik.game.game.bean

import com.tortevan.protocol.homepage.bean.GameModeInfo

/**
 * 首页游戏模式Bean
 */
class HomeGameModeData(val data: GameModeInfo):IGameModeBean {
    override var isExposedReported = false
    var width = 0
}
