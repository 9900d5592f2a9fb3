package com.tortevan.protocol.live.request

import com.zentezo.quasafen.lthrift.Struct

/**
 * <p>
 * 踢人
 * </p>
 */
data class RequestRemoveMember(@JvmField var liveId: String?,
                               @JvmField var userIds: List<String>? //要踢的用户
) : Struct
