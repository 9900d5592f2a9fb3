/*
 * Reruns the result handler with one fewer attempt, so attempt 3 calls handler.invoke(2).
 */
package com.zentezo.component.elsavio.google.billing

internal class RetryRunnable(
    private val outcome: BillingOutcome,
    private val handler: BillingDataSource.CallResultHandler,
    private val attempt: Int
) : Runnable {
    override fun run() {
        handler.invoke(attempt - 1)
    }

}
