/*
 * Declares the report call in two forms with the same request: a callback form that returns a
 * Future, and a suspending form that returns the ITResponse directly.
 */
package com.tortevan.protocol.common.service

import com.tortevan.protocol.common.reponse.ResponseReport
import com.tortevan.protocol.common.request.RequestReport
import com.zentezo.quasafen.lthrift.service.Future
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback

interface ReportService {
    // 接收上报
    fun report(request: RequestReport, callback: MethodCallback<ITResponse<ResponseReport>>): Future

    suspend fun report(request: RequestReport): ITResponse<ResponseReport>
}
