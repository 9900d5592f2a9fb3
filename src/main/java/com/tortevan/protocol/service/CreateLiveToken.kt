package com.tortevan.protocol.service

import com.tortevan.protocol.live.response.ReponseCreateLive
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

/**
 * Captures the generic response type for Gson
 */
class CreateLiveToken internal constructor() : TypeToken<ITResponse<ReponseCreateLive>>()
