/*
 * Captures ITResponse<ResponseGetGameExtraConfig> for Gson, the same type as
 * GetGameExtraConfigResponseTypeToken.
 */
package com.tortevan.protocol.service

import com.tortevan.protocol.game.response.ResponseGetGameExtraConfig
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

class GetGameExtraConfigTypeToken : TypeToken<ITResponse<ResponseGetGameExtraConfig>>()
