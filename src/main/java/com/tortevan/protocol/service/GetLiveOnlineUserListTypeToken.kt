/*
 * Captures ITResponse<ResponseGetLiveOnlineUser> as a runtime type for Gson, so the type argument
 * survives erasure.
 */
package com.tortevan.protocol.service

import com.tortevan.protocol.live.response.ResponseGetLiveOnlineUser
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

class GetLiveOnlineUserListTypeToken internal constructor() :
    TypeToken<ITResponse<ResponseGetLiveOnlineUser>>()
