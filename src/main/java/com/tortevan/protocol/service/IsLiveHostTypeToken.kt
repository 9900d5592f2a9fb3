/*
 * Gson type token keeping ITResponse<ResponseIsLiveHost> intact at runtime despite erasure.
 */
package com.tortevan.protocol.service

import com.tortevan.protocol.live.response.ResponseIsLiveHost
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

class IsLiveHostTypeToken internal constructor() : TypeToken<ITResponse<ResponseIsLiveHost>>()
