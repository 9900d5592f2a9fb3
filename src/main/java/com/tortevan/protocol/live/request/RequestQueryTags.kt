package com.tortevan.protocol.live.request

import com.zentezo.quasafen.lthrift.Struct

/**
 * <p>
 * 查询tag
 * </p>
 */
data class RequestQueryTags(@JvmField var liveId: String) : Struct
