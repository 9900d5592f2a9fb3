/*
 * Contract for a payment channel: getMethod returns its method string, and pay starts paying an
 * order and reports the outcome to the listener.
 */
package com.zentezo.component.elsavio.interfaces

import android.app.Activity

/**
 * 支付方式
 */
interface PayMethod {
    companion object {
        //默认轮询12秒
        internal const val DEFAULT_QUERY_TIME = 12000L
    }

    fun getMethod(): String

    fun pay(
        activity: Activity,
        app: String,
        orderId: Long,
        jsonData: String,
        listener: OnPayListener,
        maxQueryTime: Long = DEFAULT_QUERY_TIME
    )

    fun clear()
}
