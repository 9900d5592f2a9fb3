/*
 * Captures ITResponse<ResponseGetHomeTabData> at runtime so Gson can deserialize the nested
 * generic type.
 */
package com.tortevan.protocol.service

import com.tortevan.protocol.homepage.response.ResponseGetHomeTabData
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

class HomeTabDataTypeToken : TypeToken<ITResponse<ResponseGetHomeTabData>>()
