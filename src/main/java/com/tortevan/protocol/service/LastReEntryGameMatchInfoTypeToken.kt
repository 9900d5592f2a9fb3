/*
 * Captures the nested generic type ITResponse<ResponseGetUserLastReEntryGameMatchInfo> so Gson can
 * deserialize re-entry match info responses at runtime.
 */
package com.tortevan.protocol.service

import com.tortevan.protocol.homepage.response.ResponseGetUserLastReEntryGameMatchInfo
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

class LastReEntryGameMatchInfoTypeToken: TypeToken<ITResponse<ResponseGetUserLastReEntryGameMatchInfo>>()
