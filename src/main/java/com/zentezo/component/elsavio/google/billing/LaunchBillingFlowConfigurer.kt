/*
 * Configures the result builder after a billing flow launch so that a success result sets the
 * source's billingFlowLaunched flag to true.
 */
package com.zentezo.component.elsavio.google.billing

import com.zentezo.component.elsavio.google.billing.BillingDataSource.BillingCallResultBuilder

internal class LaunchBillingFlowConfigurer(private val source: BillingDataSource) : Function1<BillingCallResultBuilder, Unit> {

    override fun invoke(builder: BillingCallResultBuilder) {
        builder.onSuccess2 {
            source.billingFlowLaunched.set(true)
        }
    }
}
