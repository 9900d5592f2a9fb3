/*
 * Captures ITResponse<ResponseGetHomeGameConfig> as a runtime type so Gson can deserialize home
 * game config responses.
 */
package com.tortevan.protocol.service

import com.tortevan.protocol.homepage.response.ResponseGetHomeGameConfig
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

class HomeGameConfigTypeToken : TypeToken<ITResponse<ResponseGetHomeGameConfig>>()
