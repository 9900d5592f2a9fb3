/*
 * Captures ITResponse<ResponseGetUserLastReEntryLive> at runtime so Gson can deserialize live
 * re-entry responses.
 */
package com.tortevan.protocol.service

import com.tortevan.protocol.homepage.response.ResponseGetUserLastReEntryLive
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

class LastReEntryLiveTypeToken: TypeToken<ITResponse<ResponseGetUserLastReEntryLive>>()
