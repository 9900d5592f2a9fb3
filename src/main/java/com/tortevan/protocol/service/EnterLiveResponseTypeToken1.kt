/*
 * Subclasses TypeToken so Gson can read the full ITResponse<ResponseEnterLive> type at runtime
 * despite erasure.
 */
package com.tortevan.protocol.service

import com.tortevan.protocol.live.response.ResponseEnterLive
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

class EnterLiveResponseTypeToken1 internal constructor() : TypeToken<ITResponse<ResponseEnterLive>>()
