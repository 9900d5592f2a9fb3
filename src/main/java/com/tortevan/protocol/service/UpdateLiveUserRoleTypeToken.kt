/*
 * Gson type token capturing ITResponse<ResponseUpdateLiveUserRole> so its generic argument
 * survives erasure.
 */
package com.tortevan.protocol.service

import com.tortevan.protocol.live.response.ResponseUpdateLiveUserRole
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

class UpdateLiveUserRoleTypeToken internal constructor() :
    TypeToken<ITResponse<ResponseUpdateLiveUserRole>>()
