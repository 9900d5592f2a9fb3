/*
 * Holds the reply to a VIP match group query: a prompt, the match group, the interval before the
 * next request and the team match result.
 */
package com.tortevan.protocol.game.response

import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.game.bean.MatchGroupInfo
import com.tortevan.protocol.game.bean.TeamMatchResult
import com.zentezo.quasafen.lthrift.Struct

/**
 * All four fields are nullable and mutable, and Java sees them as plain public fields.
 */
data class ResponseQueryVipMatchGroup(
    /**
     * 提示
     */
    @JvmField
    var prompt: Prompt?,
    /**
     * 匹配队组
     */
    @JvmField
    var group: MatchGroupInfo?,
    /**
     * 请求间隔
     */
    @JvmField
    var requestInterval: Int?,
    /**
     * 队伍匹配结果
     */
    @JvmField
    var teamMatchResult: TeamMatchResult?
) : Struct
