package com.tortevan.protocol.service

import com.tortevan.protocol.live.response.ResponseCheckLiveFunModeType
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

/**
 * Captures the generic response type for Gson
 */
class CheckLiveFunModeTypeToken internal constructor() :
    TypeToken<ITResponse<ResponseCheckLiveFunModeType>>()
