/*
 * A second TypeToken for the same ITResponse<ResponseCancelGameUserMatching> type as
 * TYPE_CancelGameUserMatchingCaptureType, kept under its own name.
 */
package com.tortevan.protocol.service

import com.tortevan.protocol.homepage.response.ResponseCancelGameUserMatching
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

internal val TYPE_ToCancelGameUserMatchingCaptureType =
    object : TypeToken<ITResponse<ResponseCancelGameUserMatching>>() {}
