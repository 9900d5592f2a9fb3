/*
 * Captures the generic type ITResponse<ResponseReport> at runtime for the callback-based report
 * request.
 */
package com.tortevan.protocol.common.service

import com.tortevan.protocol.common.reponse.ResponseReport
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

internal class ReportCallbackTypeToken : TypeToken<ITResponse<ResponseReport>>()
