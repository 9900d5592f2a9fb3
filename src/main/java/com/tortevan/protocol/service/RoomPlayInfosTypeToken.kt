package com.tortevan.protocol.service

import com.tortevan.protocol.live.response.ResponseGetRoomPlayInfos
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

/**
 * Captures the generic response type for Gson
 */
class RoomPlayInfosTypeToken internal constructor() : TypeToken<ITResponse<ResponseGetRoomPlayInfos>>()
