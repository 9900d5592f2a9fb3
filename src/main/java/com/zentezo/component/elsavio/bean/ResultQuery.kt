package com.zentezo.component.elsavio.bean

import com.zentezo.component.elsavio.request.QueryOrderRequest

/** Asks the payment server for an order's state and hands the answer to the listener. */
interface ResultQuery {

    fun query(appId: String, orderId: String, listener: OnQueryListener)

    interface OnQueryListener {
        fun onReceiveCode(response: QueryOrderRequest.QueryOrderResponse)
    }
}
