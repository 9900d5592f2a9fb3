package com.tortevan.protocol.service

import com.tortevan.protocol.live.response.ResponseGetLiveShareInfo
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

/**
 * Captures the generic response type for Gson
 */
class LiveShareInfoResultToken internal constructor() : TypeToken<ITResponse<ResponseGetLiveShareInfo>>()
