/*
 * Gson type token carrying ITResponse<ResponseUpdateLiveUserRole> as a runtime type despite
 * erasure.
 */
package com.tortevan.protocol.service

import com.tortevan.protocol.live.response.ResponseUpdateLiveUserRole
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

class LiveUserRoleUpdateTypeToken internal constructor() :
    TypeToken<ITResponse<ResponseUpdateLiveUserRole>>()
