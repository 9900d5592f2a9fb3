/*
 * Defines the callback through which a payment reports its outcome: onPaySuccess with the order
 * id, or onPayFail with one of the status codes below. Both can carry an order query response,
 * which defaults to null.
 */
package com.zentezo.component.elsavio.interfaces

import com.zentezo.component.elsavio.request.QueryOrderRequest.QueryOrderResponse

/**
 * 支付的回调接口
 *
 */
interface OnPayListener {

    /**
     * STATUS_SUCCESS is the only positive code; every failure or unfinished state, including
     * pending and query timeout, is negative.
     */
    companion object {
        const val STATUS_SUCCESS = 1                 //支付成功
        const val STATUS_FAIL = -1                   //支付失败
        const val STATUS_FAIL_PARAMETER_ERROR = -2   //参数不正确或缺失
        const val STATUS_FAIL_INEXISTENCE = -3       //未安装支付客户端
        const val STATUS_FAIL_USER_CANCEL = -4       //用户取消支付
        const val STATUS_QUERY_TIMEOUT = -5          //状态轮询超时还未到账
        const val STATUS_FAIL_CLIENT_NOT_SUPPORT = -6       //客户端不支持调用的接口
        const val STATUS_PENDING = -7       //等待支付结果
    }

    /**
     * 支付成功
     *
     * @param orderId 订单号
     */
    fun onPaySuccess(orderId: Long, response: QueryOrderResponse? = null)

    /**
     * 支付失败
     *
     * @param errCode 错误码
     */
    fun onPayFail(orderId: Long, errCode: Int, response: QueryOrderResponse? = null)
}
