/*
 * Gson type token keeping ITResponse<ResponseKickUser> as a full generic type at runtime.
 */
package com.tortevan.protocol.service

import com.tortevan.protocol.live.response.ResponseKickUser
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

class KickUserResultTypeToken internal constructor() : TypeToken<ITResponse<ResponseKickUser>>()
