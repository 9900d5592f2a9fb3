/*
 * A Gson TypeToken subclass whose superclass records ITResponse<ResponseGetLiveRoomFunModeData>,
 * so that generic type is readable at runtime.
 */
package com.tortevan.protocol.service

import com.tortevan.protocol.live.response.ResponseGetLiveRoomFunModeData
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

@Suppress("unused")
class GetLiveRoomFunModeDataTypeToken : TypeToken<ITResponse<ResponseGetLiveRoomFunModeData>>()
