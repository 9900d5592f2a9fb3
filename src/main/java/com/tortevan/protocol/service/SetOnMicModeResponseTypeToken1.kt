/*
 * Keeps the full ITResponse<ResponseSetOnMicMode> type available to Gson at runtime, which a plain
 * class reference would erase.
 */
package com.tortevan.protocol.service

import com.tortevan.protocol.live.response.ResponseSetOnMicMode
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

class SetOnMicModeResponseTypeToken1 internal constructor() : TypeToken<ITResponse<ResponseSetOnMicMode>>()
