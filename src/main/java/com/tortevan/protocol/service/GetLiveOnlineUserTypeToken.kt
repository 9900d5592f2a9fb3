/*
 * Gson type token for ITResponse<ResponseGetLiveOnlineUser>, which keeps the erased type argument
 * available at runtime.
 */
package com.tortevan.protocol.service

import com.tortevan.protocol.live.response.ResponseGetLiveOnlineUser
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

class GetLiveOnlineUserTypeToken internal constructor() :
    TypeToken<ITResponse<ResponseGetLiveOnlineUser>>()
