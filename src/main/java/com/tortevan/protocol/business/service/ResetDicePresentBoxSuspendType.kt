/*
 * A Gson TypeToken that keeps the generic ITResponse<ResponseResetDicePresentBox> type for the
 * suspend resetDicePresentBox Requester.
 */
package com.tortevan.protocol.business.service

import com.tortevan.protocol.business.response.ResponseResetDicePresentBox
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

internal class ResetDicePresentBoxSuspendType : TypeToken<ITResponse<ResponseResetDicePresentBox>>()
