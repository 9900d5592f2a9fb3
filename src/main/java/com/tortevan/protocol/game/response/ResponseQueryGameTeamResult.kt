/*
 * Holds the outcome of a team-up query: a result code, the game being teamed for, the interval
 * between heartbeat requests, the teams involved and the team match result.
 */
package com.tortevan.protocol.game.response

import com.tortevan.protocol.game.bean.GameTeamInfo
import com.tortevan.protocol.game.bean.MatchGameInfo
import com.tortevan.protocol.game.bean.TeamMatchResult
import com.zentezo.quasafen.lthrift.Struct

data class ResponseQueryGameTeamResult(
    /**
     * 组队结果
     */
    @JvmField
    var teamUpResult: Int?,
    /**
     * 组队的游戏
     */
    @JvmField
    var gameInfo: MatchGameInfo?,
    /**
     * 心跳间隔
     */
    @JvmField
    var requestInterval: Int?,
    /**
     * 队伍信息
     */
    @JvmField
    var teamInfos: List<GameTeamInfo>?,
    /**
     * 组队匹配结果
     */
    @JvmField
    var teamMatchResult: TeamMatchResult?
) : Struct
