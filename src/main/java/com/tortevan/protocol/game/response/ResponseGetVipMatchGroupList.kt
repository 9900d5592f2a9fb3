/*
 * Struct reply holding a prompt and a list of match groups, where the list itself may be null.
 */
package com.tortevan.protocol.game.response

import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.game.bean.MatchGroupInfo
import com.zentezo.quasafen.lthrift.Struct

data class ResponseGetVipMatchGroupList(
    @JvmField var prompt: Prompt?,
    @JvmField var groupList: List<MatchGroupInfo>?
) : Struct
