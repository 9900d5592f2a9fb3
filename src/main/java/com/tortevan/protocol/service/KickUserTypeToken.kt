/*
 * Captures ITResponse<ResponseKickUser> at runtime for Gson despite Java type erasure.
 */
package com.tortevan.protocol.service

import com.tortevan.protocol.live.response.ResponseKickUser
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

class KickUserTypeToken internal constructor() : TypeToken<ITResponse<ResponseKickUser>>()
