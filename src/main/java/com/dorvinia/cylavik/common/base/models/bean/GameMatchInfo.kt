/*
 * Holds the data for starting a game match: mode, stake, config, payout shares and 2V2 or team-up
 * details. It is Serializable so it can be passed as one object. Four properties take their start
 * value from the constructor and wrap later writes in tracer spans.
 */
package com.dorvinia.cylavik.common.base.models.bean

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import java.io.Serializable

/**
 * 开始匹配的数据
 */
class GameMatchInfo(
        // 游戏模式
        var gameMode: Int = 0,
        // 押注的虚拟币（不分币种）
        var bets: Int = 0,
        gameId: String,
        gameConfigId: String,
        costShare: List<Int>,
        // 最小单次游戏匹配信息
        var minGameMatchInfo: GameMatchInfo? = null,

        // 游戏子类型
        var gameSubType: Int = 2000,

        // 2V2 组队玩法特有字段,两个玩家的匹配数据
        var match2V2TeamInfo: List<GameMatcher>? = null,

        // 是否为下一局
        var isPlayAgain: Boolean = false,

        teamId: String = "",
        // 创建者是否同意组队上蟹上麦
        var isAgreeTeamUp: Boolean = false,
        // 用户重启后恢复的上蟹数据
        var isRecoverTeamUp: Boolean = false) : Serializable {

    // 游戏ID
    var gameId: String = gameId
        set(value) {
            // Constructor initial values go straight to the backing field; only later assignments
            // run this setter and its span.
            BlockTracer2.start(5950)
            field = value
            BlockTracer2.end(5950)
        }

    // 游戏配置ID
    var gameConfigId: String = gameConfigId
        set(value) {
            BlockTracer2.start(5952)
            field = value
            BlockTracer2.end(5952)
        }

    // 输赢分成
    var costShare: List<Int> = costShare
        set(value) {
            BlockTracer2.start(5955)
            // The list reference is stored as given, so a caller holding a mutable list can still
            // change it afterwards.
            field = value
            BlockTracer2.end(5955)
        }

    // TeamUp 特有字段
    // team ID
    var teamId: String = teamId
        set(value) {
            BlockTracer2.start(5956)
            field = value
            BlockTracer2.end(5956)
        }
}
