/*
 * Captures the generic type ITResponse<ResponseGetActivityData> at runtime so Gson can deserialize
 * it.
 */
package com.tortevan.protocol.service

import com.tortevan.protocol.homepage.response.ResponseGetActivityData
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

class ActivityDataTypeToken: TypeToken<ITResponse<ResponseGetActivityData>>()
