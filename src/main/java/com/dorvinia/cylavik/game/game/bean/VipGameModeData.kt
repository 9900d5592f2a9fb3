/*
 * Groups six VIP game modes under one exposure-reported item: lever, classic and fast, each in a
 * plain and a diamond set.
 */
package com.dorvinia.cylavik.game.game.bean

import com.tortevan.protocol.homepage.bean.GameModeInfo

/**
 * vip专享套房
 */
class VipGameModeData(
    val vipLeverModeData:GameModeInfo,
    val vipClassicModeData:GameModeInfo,
    val vipFastModeData:GameModeInfo,

    val vipDiamondLeverModeData:GameModeInfo,
    val vipDiamondClassicModeData:GameModeInfo,
    val vipDiamondFastModeData:GameModeInfo,
    ):IGameModeBean {
    override var isExposedReported = false
}
