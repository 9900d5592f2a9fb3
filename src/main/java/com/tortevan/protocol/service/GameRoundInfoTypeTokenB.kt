package com.tortevan.protocol.service

import com.tortevan.protocol.game.response.ResponseGetGameRoundInfo
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

// Captures the generic response type for Gson deserialization.
public class GameRoundInfoTypeTokenB internal constructor() : TypeToken<ITResponse<ResponseGetGameRoundInfo>>()
