package com.tortevan.protocol.service

import com.tortevan.protocol.game.response.ResponseStartGame
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

// Captures the generic response type for Gson deserialization.
public class StartGameTypeToken internal constructor() : TypeToken<ITResponse<ResponseStartGame>>()
