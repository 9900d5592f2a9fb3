package com.dorvinia.cylavik.game_center.bean

import com.tortevan.protocol.game.bean.GameInfo
import com.tortevan.protocol.game.bean.GameRoundInfo

/**
 * 游戏信息
 * @param gameInfo 游戏详情
 * @param gameRoundInfo 游戏房间信息
 * @param roomId 房间id
 */
data class CocosGameInfo(val gameInfo: GameInfo?, val gameRoundInfo: GameRoundInfo?, val roomId: String?)
