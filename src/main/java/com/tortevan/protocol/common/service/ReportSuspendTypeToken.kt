/*
 * Captures ITResponse<ResponseReport> as a runtime type for the suspending report request path.
 */
package com.tortevan.protocol.common.service

import com.tortevan.protocol.common.reponse.ResponseReport
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

internal class ReportSuspendTypeToken : TypeToken<ITResponse<ResponseReport>>()
