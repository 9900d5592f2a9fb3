/*
 * Holds the full generic type ITResponse<ResponseGameUserMatchingQuery> so Gson can deserialize
 * matching-query responses at runtime.
 */
package com.tortevan.protocol.service

import com.tortevan.protocol.homepage.response.ResponseGameUserMatchingQuery
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

class GameUserMatchingQueryTypeToken: TypeToken<ITResponse<ResponseGameUserMatchingQuery>>()
