package com.zentezo.component.elsavio.request

import com.zentezo.component.elsavio.bean.PreventOrder
import com.zentezo.component.elsavio.constants.PayChannel
import com.zentezo.component.elsavio.request.result.ApiResult
import elsavio.ElsaVio

/**
 * Pay API: preOrder for channel/goods/param etc.
 */
internal interface PayRequest {

    /**
     * Fetch pre-order by channel (deprecated; use the trade Web API directly instead).
     */
    @Deprecated("建议直接对接交易的 Web 接口，以处理最新的请求参数和响应体")
    suspend fun preOrder(
        payChannel: PayChannel,
        goodsId: String,
        quantity: Int,
        param: String,
        token: String,
        planId: String? = null,
        payAppId: String = ElsaVio.ElsaVioConfig.payAppId,
        dataPoint: String = "",
        deviceId: String = ElsaVio.ElsaVioConfig.deviceId,
        source: String = "1",
        extra: String = ""
    ): ApiResult<PreventOrder>

    /**
     * Fetch pre-order by channel (callback).
     */
    @Deprecated("建议直接对接交易的 Web 接口，以处理最新的请求参数和响应体")
    fun preOrder(
        payChannel: PayChannel,
        goodsId: String,
        quantity: Int,
        param: String,
        token: String,
        planId: String? = null,
        listener: PreOrderRequest.PreOrderListener?,
        payAppId: String = ElsaVio.ElsaVioConfig.payAppId,
        dataPoint: String = "",
        deviceId: String = ElsaVio.ElsaVioConfig.deviceId,
        source: String = "1",
        extra: String = ""
    )

}
