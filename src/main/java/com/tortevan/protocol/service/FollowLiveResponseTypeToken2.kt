package com.tortevan.protocol.service

import com.tortevan.protocol.live.response.ResponseFollowLive
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

// 类型令牌，保留 Gson 所需的泛型类型信息
class FollowLiveResponseTypeToken2 internal constructor() : TypeToken<ITResponse<ResponseFollowLive>>()
