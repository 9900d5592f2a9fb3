/*
 * Gson type token capturing ITResponse<ResponseGetLiveRecentFollowCount> so its generic argument
 * survives erasure.
 */
package com.tortevan.protocol.service

import com.tortevan.protocol.live.response.ResponseGetLiveRecentFollowCount
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

class GetLiveRecentFollowCountTypeToken internal constructor() :
    TypeToken<ITResponse<ResponseGetLiveRecentFollowCount>>()
