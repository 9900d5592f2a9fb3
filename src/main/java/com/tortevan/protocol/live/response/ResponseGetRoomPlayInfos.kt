/*
 * Holds a response code, a prompt, play infos and play group infos, each nullable.
 */
package com.tortevan.protocol.live.response

import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.live.bean.RoomPlayGroupInfo
import com.tortevan.protocol.live.bean.RoomPlayInfo
import com.zentezo.quasafen.lthrift.Struct

/**
 * No field has a default, so callers must pass all four, even as null.
 */
data class ResponseGetRoomPlayInfos(
    @JvmField
    var rcode: Int?,
    @JvmField
    var playInfos: List<RoomPlayInfo>?,
    @JvmField
    var prompt: Prompt?,
    @JvmField
    var playGroupInfos: List<RoomPlayGroupInfo>?
) : Struct
