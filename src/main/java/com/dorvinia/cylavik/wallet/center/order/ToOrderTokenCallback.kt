/*
 * Links the token step to the purchase. When a token string arrives, it is stored on the order
 * data first, and then the in-client purchase starts with that order.
 */
package com.dorvinia.cylavik.wallet.center.order

import android.app.Activity
import com.tortevan.protocol.user.response.ResponseGetUserProfile
import com.dorvinia.cylavik.wallet.center.bean.PaymentOrderData

class ToOrderTokenCallback(
    private val orderData: PaymentOrderData,
    private val flow: PaymentFlow,
    private val activity: Activity,
    private val targetId: String,
    private val user: ResponseGetUserProfile
) : (String) -> Unit {

    override fun invoke(token: String) {
        orderData.token = token
        flow.purchaseInClient(activity, orderData, targetId, user)
    }
}
