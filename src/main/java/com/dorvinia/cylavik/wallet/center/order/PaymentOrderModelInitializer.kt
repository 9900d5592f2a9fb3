/*
 * Factory function object that returns a new PaymentOrderModel on each invoke, so separate calls
 * never share a model.
 */
package com.dorvinia.cylavik.wallet.center.order

import com.dorvinia.cylavik.wallet.center.order.model.PaymentOrderModel

internal object PaymentOrderModelInitializer : () -> PaymentOrderModel {
    override fun invoke(): PaymentOrderModel {
        return PaymentOrderModel()
    }
}
