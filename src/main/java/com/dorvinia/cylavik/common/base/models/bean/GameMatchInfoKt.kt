/*
 * Builds a GameMatchInfo from a GameConfig, or refreshes an existing one from a newer config.
 * Missing config values become 0, empty text or 2000.
 */
@file:JvmName("GameMatchInfoKt")

package com.dorvinia.cylavik.common.base.models.bean

import com.tortevan.protocol.homepage.bean.GameConfig
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2

/**
 * 将接口数据转换成内存数据
 */
fun GameConfig.toGameMatchInfo(subModeType: Int, gameId: String, gameSubType: Int): GameMatchInfo {
    BlockTracer2.start(6025)
    // Copies the config's share list so later changes to it don't reach the match info; a null
    // list becomes an empty one.
    val costShare = mutableListOf<Int>()
    if (this.costShare != null) {
        costShare.clear()
        costShare.addAll(this.costShare!!)
    }
    // Arguments are positional: subModeType becomes gameMode and cost becomes bets.
    val gameMatchInfo = GameMatchInfo(
            subModeType,
            this.cost ?: 0,
            gameId,
            this.configId?.toString() ?: "",
            costShare,
            gameSubType = gameSubType
    )
    BlockTracer2.end(6025)
    return gameMatchInfo
}

/**
 * 接口数据刷新内存数据
 */
fun GameMatchInfo.toGameMatchInfo(gameConfig: GameConfig) {
    BlockTracer2.start(6027)
    // Gives the refreshed object its own copy of the shares; a null list in the config clears them
    // to empty.
    val costShare = mutableListOf<Int>()
    if (gameConfig.costShare != null) {
        costShare.clear()
        costShare.addAll(gameConfig.costShare!!)
    }
    // Only config-derived fields change; gameMode, gameId and teamId keep their old values.
    this.bets = gameConfig.cost ?: 0
    this.gameConfigId = gameConfig.configId?.toString() ?: ""
    this.costShare = costShare
    this.gameSubType = gameConfig.gameSubType ?: 2000
    BlockTracer2.end(6027)
}
