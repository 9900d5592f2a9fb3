package com.tortevan.protocol.service

import com.tortevan.protocol.game.response.ResponseGetSealToken
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

// Captures the generic response type for Gson deserialization.
public class SealTokenTypeToken internal constructor() : TypeToken<ITResponse<ResponseGetSealToken>>()
