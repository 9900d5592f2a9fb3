/*
 * Keeps the full generic type ITResponse<ResponseGetChatLiveMode> at runtime for the
 * callback-style getChatLiveMode request.
 */
package com.tortevan.protocol.social.service

import com.tortevan.protocol.social.request.ResponseGetChatLiveMode
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

internal class GetChatLiveModeTypeToken : TypeToken<ITResponse<ResponseGetChatLiveMode>>()
