/*
 * Captures ITResponse<ResponseStartGameMatch> at runtime so Gson can deserialize start-match
 * responses.
 */
package com.tortevan.protocol.service

import com.tortevan.protocol.homepage.response.ResponseStartGameMatch
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

class StartGameMatchTypeToken: TypeToken<ITResponse<ResponseStartGameMatch>>()
