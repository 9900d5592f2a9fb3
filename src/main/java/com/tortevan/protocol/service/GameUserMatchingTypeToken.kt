/*
 * Anonymous Gson TypeToken that keeps ITResponse<ResponseGameUserMatching> as a full generic type
 * at runtime.
 */
package com.tortevan.protocol.service

import com.tortevan.protocol.homepage.response.ResponseGameUserMatching
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

internal val TYPE_GameUserMatchingCaptureType =
    object : TypeToken<ITResponse<ResponseGameUserMatching>>() {}
