/*
 * Extension helpers that run a block only when a BillingOutcome is the matching variant.
 * onSuccess3 and onRetry3 return the receiver when the block finishes or is skipped. When the
 * block throws an Exception, they log it and return a Failure with code 107 and the exception's
 * message instead, so callers can keep chaining on the result.
 */
package com.zentezo.component.elsavio.google.billing

import com.zentezo.component.elsavio.util.ElsaVioLog

internal inline fun BillingOutcome.onFailure(block: (BillingOutcome.Failure) -> Unit) {
    if (this is BillingOutcome.Failure) {
        block(this)
    }
}

internal inline fun BillingOutcome.onSuccess3(block: () -> Unit): BillingOutcome {
    return if (this is BillingOutcome.Success) {
        try {
            block()
            this
        } catch (exp: Exception) {
            ElsaVioLog.error("GooglePay_Billing", "error when onSuccess()", exp)
            // A null exception message becomes an empty string; Errors and other non-Exception
            // throwables are not caught here.
            BillingOutcome.Failure(
                107,
                exp.message.orEmpty()
            )
        }
    } else {
        this
    }
}

internal inline fun BillingOutcome.onRetry3(block: () -> Unit): BillingOutcome {
    return if (this is BillingOutcome.Retry) {
        try {
            block()
            this
        } catch (exp: Exception) {
            ElsaVioLog.error("GooglePay_Billing", "error when onRetry()", exp)
            BillingOutcome.Failure(
                107,
                exp.message.orEmpty()
            )
        }
    } else {
        this
    }
}
