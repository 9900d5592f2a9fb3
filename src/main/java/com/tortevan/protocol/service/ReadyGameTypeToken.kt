package com.tortevan.protocol.service

import com.tortevan.protocol.game.response.ResponseGetReadyGame
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

// Captures the generic response type for Gson deserialization.
public class ReadyGameTypeToken internal constructor() : TypeToken<ITResponse<ResponseGetReadyGame>>()
