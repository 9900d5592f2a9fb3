/*
 * Holds the reply to a team-up request with a user: an optional prompt, the team id and the
 * timeout for one request.
 */
package com.tortevan.protocol.game.response

import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct

/**
 * The wait timeout is typed as a String, not a number, so callers must parse it before use.
 */
data class ResponseTeamUpWithUser(
    /**
     * 提示
     */
    @JvmField
    var prompt: Prompt?,
    /**
     * 组队id
     */
    @JvmField
    var teamId: String?,
    /**
     * 一次组队请求等待超时时长
     */
    @JvmField
    var waitForTeamUpMaxDuration: String?
) : Struct
