/*
 * Captures ITResponse<ResponseGameUserMatching> at runtime so Gson can deserialize the generic
 * matching response type.
 */
package com.tortevan.protocol.service

import com.tortevan.protocol.homepage.response.ResponseGameUserMatching
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

class GameUserMatchingTypeToken2 : TypeToken<ITResponse<ResponseGameUserMatching>>()
